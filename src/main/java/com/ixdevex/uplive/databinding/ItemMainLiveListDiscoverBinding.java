/*
 * Binds item_main_live_list_discover: a FrameLayout root with an ImageView, a SimpleDraweeView, a
 * nested FrameLayout, two TextViews and a plain View. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the six children in alphabetical order of their id names
 * and returns only if all are present, otherwise it throws a NullPointerException naming the first
 * absent id. Here userInfoLayout is a real child with its own id, not the root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemMainLiveListDiscoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final SimpleDraweeView liveImage;

  @NonNull
  public final FrameLayout userInfoLayout;

  @NonNull
  public final TextView liveNameText;

  @NonNull
  public final TextView payRoomText;

  @NonNull
  public final View filletView;

  private ItemMainLiveListDiscoverBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView followIcon, @NonNull SimpleDraweeView liveImage,
      @NonNull FrameLayout userInfoLayout, @NonNull TextView liveNameText,
      @NonNull TextView payRoomText, @NonNull View filletView) {
    this.rootView = rootView;
    this.followIcon = followIcon;
    this.liveImage = liveImage;
    this.userInfoLayout = userInfoLayout;
    this.liveNameText = liveNameText;
    this.payRoomText = payRoomText;
    this.filletView = filletView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_live_list_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListDiscoverBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first miss, so a layout missing both ivFollow and viewFillet reports
    // only ivFollow.
    missingId: {
      id = R.id.ivFollow;
      ImageView followIcon = rootView.findViewById(id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.ivLiveImage;
      SimpleDraweeView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      // If the view with id layoutUserInfo is not a FrameLayout, this assignment throws
      // ClassCastException instead of the missing-id error; the same holds for every typed lookup
      // here.
      FrameLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.txtLiveName;
      TextView liveNameText = rootView.findViewById(id);
      if (liveNameText == null) {
        break missingId;
      }

      id = R.id.txtPayLiveRoom;
      TextView payRoomText = rootView.findViewById(id);
      if (payRoomText == null) {
        break missingId;
      }

      id = R.id.viewFillet;
      View filletView = rootView.findViewById(id);
      if (filletView == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a root that is not a FrameLayout fails here
      // with ClassCastException only when no child is missing.
      return new ItemMainLiveListDiscoverBinding((FrameLayout) rootView, followIcon, liveImage,
          userInfoLayout, liveNameText, payRoomText, filletView);
    }
    // The id is turned into its resource name, e.g. "Missing required view with ID:
    // <package>:id/txtPayLiveRoom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
