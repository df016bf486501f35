/*
 * Binds the video_gift_top_item layout, whose FrameLayout root holds two SimpleDraweeView avatars
 * and an ImageView. inflate creates the tree and passes it to bind, which resolves the three
 * children by ID in order and either returns a binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class VideoGiftTopItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final SimpleDraweeView sdAvatar;

  @NonNull
  public final ImageView sdRank;

  @NonNull
  public final SimpleDraweeView sdRankAvatar;

  private VideoGiftTopItemBinding(@NonNull FrameLayout root, @NonNull SimpleDraweeView sdAvatar,
      @NonNull ImageView sdRank, @NonNull SimpleDraweeView sdRankAvatar) {
    this.root = root;
    this.sdAvatar = sdAvatar;
    this.sdRank = sdRank;
    this.sdRankAvatar = sdRankAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoGiftTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGiftTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here; parent is used only for layout parameters, and a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.video_gift_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGiftTopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdAvatar;
      SimpleDraweeView sdAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (sdAvatar == null) {
        break missingId;
      }

      // sdRank is looked up as a plain ImageView, not a SimpleDraweeView, so any ImageView under
      // this ID passes the cast.
      id = R.id.sdRank;
      ImageView sdRank = (ImageView) rootView.findViewById(id);
      if (sdRank == null) {
        break missingId;
      }

      id = R.id.sdRankAvatar;
      SimpleDraweeView sdRankAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (sdRankAvatar == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a FrameLayout fails with ClassCastException.
      return new VideoGiftTopItemBinding((FrameLayout) rootView, sdAvatar, sdRank, sdRankAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
