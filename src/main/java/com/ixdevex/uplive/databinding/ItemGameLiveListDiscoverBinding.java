/*
 * Binds the item_game_live_list_discover layout: a FrameLayout root with a live image, a user info
 * frame and three TextViews for the count, the name and the pay-room text. bind checks the five
 * ids in the order ivLiveImage, layoutUserInfo, txtLiveCount, txtLiveName, txtPayLiveRoom. It
 * throws a NullPointerException naming the first one missing.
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

public final class ItemGameLiveListDiscoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView liveImage;

  @NonNull
  public final TextView liveCountText;

  @NonNull
  public final TextView liveNameText;

  /**
   * Bound from R.id.txtPayLiveRoom and looked up last, so it is checked only after the other four
   * are found.
   */
  @NonNull
  public final TextView payLiveRoomText;

  @NonNull
  public final FrameLayout userInfoLayout;

  private ItemGameLiveListDiscoverBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView liveImage, @NonNull TextView liveCountText,
      @NonNull TextView liveNameText, @NonNull TextView payLiveRoomText,
      @NonNull FrameLayout userInfoLayout) {
    this.rootView = rootView;
    this.liveImage = liveImage;
    this.liveCountText = liveCountText;
    this.liveNameText = liveNameText;
    this.payLiveRoomText = payLiveRoomText;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLiveListDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLiveListDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is false here so the inflater returns the layout root for bind; a given root
    // only shapes layout params.
    View root_ = inflater.inflate(R.layout.item_game_live_list_discover, root, false);
    if (attachToRoot) {
      // Requires a non-null root when attachToRoot is true.
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ItemGameLiveListDiscoverBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivLiveImage;
      SimpleDraweeView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      FrameLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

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

      id = R.id.txtPayLiveRoom;
      TextView payLiveRoomText = rootView.findViewById(id);
      if (payLiveRoomText == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout. Argument positions follow the constructor,
      // not the lookup order.
      return new ItemGameLiveListDiscoverBinding((FrameLayout) rootView, liveImage, liveCountText,
          liveNameText, payLiveRoomText, userInfoLayout);
    }
    // id is the value from the lookup that failed; getResourceName gives its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
