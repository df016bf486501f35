/*
 * Wraps the feed_like_avatar_small layout: a FrameLayout root holding two SimpleDraweeView
 * children, ivLikePhoto and sdVipCover. inflate builds the tree, and bind finds both children by
 * id. If one is absent, bind throws NullPointerException with the resource name of the first one
 * missing; the binding exists only once both are found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FeedLikeAvatarSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView likePhoto;

  @NonNull
  public final SimpleDraweeView vipCover;

  private FeedLikeAvatarSmallBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView likePhoto, @NonNull SimpleDraweeView vipCover) {
    this.rootView = rootView;
    this.likePhoto = likePhoto;
    this.vipCover = vipCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLikeAvatarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLikeAvatarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_like_avatar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLikeAvatarSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name the resource.
    int id;
    missingId: {
      id = R.id.ivLikePhoto;
      // findViewById searches rootView and all its descendants. rootView must be non-null here,
      // since nothing checks it before this call.
      SimpleDraweeView likePhoto = rootView.findViewById(id);
      if (likePhoto == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView vipCover = rootView.findViewById(id);
      if (vipCover == null) {
        break missingId;
      }

      return new FeedLikeAvatarSmallBinding((FrameLayout) rootView, likePhoto, vipCover);
    }
    // id still holds the failed lookup, for example R.id.sdVipCover when only the photo was found.
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
