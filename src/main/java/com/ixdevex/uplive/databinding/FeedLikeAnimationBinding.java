/*
 * Wraps the feed_like_animation layout, whose root view is itself an ImageView, so nothing is
 * looked up by id. Both inflate overloads end in bind, which casts that root and stores the one
 * object twice: as the private root and as the public image field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FeedLikeAnimationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private FeedLikeAnimationBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLikeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLikeAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view layout params suited to parent without
    // adding it. addView below does the attaching, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.feed_like_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLikeAnimationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

        ImageView image = (ImageView) rootView;

    return new FeedLikeAnimationBinding((ImageView) rootView, image);
  }
}
