/*
 * Binds the item_game_live_list layout: a FrameLayout root with a live image, three nested
 * FrameLayouts and four TextViews. bind looks up the eight ids in the order ivLiveImage,
 * layoutLiveImage, layoutLiveItem, layoutUser, txtLabel, txtLiveCount, txtLiveName,
 * txtLiveUserName. It stops at the first absent id with a NullPointerException naming it. Both
 * inflate methods end in bind, so the same checks apply to freshly inflated views and to views
 * supplied from outside.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemGameLiveListBinding implements ViewBinding {
  /**
   * This is the view passed to bind, while the three FrameLayout fields are found beneath it.
   * findViewById also matches the root itself if the root carries one of those ids.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView liveImage;

  @NonNull
  public final TextView liveCountText;

  @NonNull
  public final FrameLayout liveImageLayout;

  @NonNull
  public final FrameLayout liveItemLayout;

  @NonNull
  public final TextView liveNameText;

  @NonNull
  public final TextView liveUserNameText;

  @NonNull
  public final FrameLayout userLayout;

  /**
   * Bound from R.id.txtLabel; it is declared last but looked up fifth in bind.
   */
  @NonNull
  public final TextView labelText;

  private ItemGameLiveListBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView liveImage,
      @NonNull TextView liveCountText, @NonNull FrameLayout liveImageLayout,
      @NonNull FrameLayout liveItemLayout, @NonNull TextView liveNameText,
      @NonNull TextView liveUserNameText, @NonNull FrameLayout userLayout,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.liveImage = liveImage;
    this.liveCountText = liveCountText;
    this.liveImageLayout = liveImageLayout;
    this.liveItemLayout = liveItemLayout;
    this.liveNameText = liveNameText;
    this.liveUserNameText = liveUserNameText;
    this.userLayout = userLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind must
    // receive; root is used only for layout params.
    View root_ = inflater.inflate(R.layout.item_game_live_list, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true.
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ItemGameLiveListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivLiveImage;
      SimpleDraweeView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.layoutLiveImage;
      FrameLayout liveImageLayout = rootView.findViewById(id);
      if (liveImageLayout == null) {
        break missingId;
      }

      id = R.id.layoutLiveItem;
      FrameLayout liveItemLayout = rootView.findViewById(id);
      if (liveItemLayout == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      FrameLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // Example: if every view up to txtLabel is present but txtLiveCount is missing, id ends as
      // R.id.txtLiveCount and the message names it. txtLiveName and txtLiveUserName are then never
      // checked.
      id = R.id.txtLiveCount;
      TextView liveCountText = rootView.findViewById(id);
      if (liveCountText == null) {
        break missingId;
      }

      id = R.id.txtLiveName;
      TextView liveNameText = rootView.findViewById(id);
      if (liveNameText == null) {
        break missingId;
      }

      id = R.id.txtLiveUserName;
      TextView liveUserNameText = rootView.findViewById(id);
      if (liveUserNameText == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout.
      return new ItemGameLiveListBinding((FrameLayout) rootView, liveImage, liveCountText,
          liveImageLayout, liveItemLayout, liveNameText, liveUserNameText, userLayout, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
