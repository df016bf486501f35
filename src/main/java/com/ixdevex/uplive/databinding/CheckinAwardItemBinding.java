/*
 * Holds typed references to a FrameLayout root and eight children of the checkin_award_item
 * layout, mixing plain text views, three SimpleDraweeView images and two custom widget types.
 * inflate creates the tree and passes it to bind. bind resolves the children in a fixed order and
 * fails fast on the first missing id. The fields are final and set once in the private
 * constructor, so a binding can only be obtained through inflate or bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.CheckInFlagImageView;
import com.ixdevex.uplive.widget.PathRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class CheckinAwardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final SimpleDraweeView itemImage;

  @NonNull
  public final SimpleDraweeView itemMask;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final SimpleDraweeView cardBackground;

  /**
   * Declared as CheckInFlagImageView, so the view under ivCheckinItemDay must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final CheckInFlagImageView dayFlag;

  @NonNull
  public final PathRelativeLayout pathLayout;

  private CheckinAwardItemBinding(@NonNull FrameLayout rootView, @NonNull TextView dayText,
      @NonNull SimpleDraweeView itemImage, @NonNull SimpleDraweeView itemMask,
      @NonNull TextView itemText, @NonNull TextView itemTitle,
      @NonNull SimpleDraweeView cardBackground, @NonNull CheckInFlagImageView dayFlag,
      @NonNull PathRelativeLayout pathLayout) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.itemImage = itemImage;
    this.itemMask = itemMask;
    this.itemText = itemText;
    this.itemTitle = itemTitle;
    this.cardBackground = cardBackground;
    this.dayFlag = dayFlag;
    this.pathLayout = pathLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached item: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinAwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params matching it; the view is attached
    // separately below when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.checkin_award_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinAwardItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just tried. For
    // example, if checkinItemMask is absent, dayText and itemImage have already been found, the
    // remaining five are skipped, and the exception reports checkinItemMask.
    missingId: {
      id = R.id.checkinItemDay;
      TextView dayText = (TextView) rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.checkinItemImage;
      SimpleDraweeView itemImage = (SimpleDraweeView) rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.checkinItemMask;
      SimpleDraweeView itemMask = (SimpleDraweeView) rootView.findViewById(id);
      if (itemMask == null) {
        break missingId;
      }

      id = R.id.checkinItemText;
      TextView itemText = (TextView) rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.checkinItemTitle;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ivCheckinCardBg;
      SimpleDraweeView cardBackground = (SimpleDraweeView) rootView.findViewById(id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.ivCheckinItemDay;
      CheckInFlagImageView dayFlag = (CheckInFlagImageView) rootView.findViewById(id);
      if (dayFlag == null) {
        break missingId;
      }

      id = R.id.pathRelativeLayout;
      PathRelativeLayout pathLayout = (PathRelativeLayout) rootView.findViewById(id);
      if (pathLayout == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a FrameLayout.
      return new CheckinAwardItemBinding((FrameLayout) rootView, dayText, itemImage, itemMask,
          itemText, itemTitle, cardBackground, dayFlag, pathLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
