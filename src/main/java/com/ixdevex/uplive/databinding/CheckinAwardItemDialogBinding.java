/*
 * Gives typed access to the checkin_award_item_dialog layout using the same ids, field names and
 * view types as CheckinAwardItemBinding, so code that fills one can fill the other field for
 * field. inflate produces the view tree and hands it to bind. bind looks up eight children under a
 * FrameLayout root in a fixed order, then either returns the holder or throws for the first id not
 * found.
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

public final class CheckinAwardItemDialogBinding implements ViewBinding {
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

  @NonNull
  public final CheckInFlagImageView dayFlag;

  /**
   * Resolved from pathRelativeLayout; a view of another class under that id makes bind throw
   * ClassCastException rather than the missing-id NullPointerException.
   */
  @NonNull
  public final PathRelativeLayout pathLayout;

  private CheckinAwardItemDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView dayText,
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
  public static CheckinAwardItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached instance, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinAwardItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is not attached by this call; parent only shapes the root's layout params. addView
    // runs below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.checkin_award_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinAwardItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each overwrites id first. For example, if only
    // ivCheckinCardBg is missing, five views are found and the sixth fails. The message then names
    // ivCheckinCardBg, while ivCheckinItemDay and pathRelativeLayout go unchecked.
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

      return new CheckinAwardItemDialogBinding((FrameLayout) rootView, dayText, itemImage, itemMask,
          itemText, itemTitle, cardBackground, dayFlag, pathLayout);
    }
    // Reached only after a break; the numeric id is converted to its resource name so the
    // exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
