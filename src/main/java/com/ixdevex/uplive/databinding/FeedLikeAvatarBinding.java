/*
 * Wraps the feed_like_avatar layout, whose root is a Fresco SimpleDraweeView with no named
 * children. The inflate overloads create the view and pass it to bind, which only null-checks and
 * casts it; getRoot is the one way to reach the view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FeedLikeAvatarBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private FeedLikeAvatarBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLikeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLikeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_like_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLikeAvatarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, so the layout's top element must
    // stay a SimpleDraweeView.
    return new FeedLikeAvatarBinding((SimpleDraweeView) rootView);
  }
}
