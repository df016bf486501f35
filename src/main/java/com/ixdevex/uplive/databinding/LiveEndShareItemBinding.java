/*
 * Wraps a live_end_share_item layout whose root is itself an ImageView, so there are no child
 * views to look up.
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

public final class LiveEndShareItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView shareImage;

  private LiveEndShareItemBinding(@NonNull ImageView rootView, @NonNull ImageView shareImage) {
    this.rootView = rootView;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEndShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEndShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the ImageView itself, and that is what gets added to parent.
    View root = inflater.inflate(R.layout.live_end_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEndShareItemBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, bind calls no findViewById. It only rejects a null root with
    // a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shareImage and rootView end up as the same object, and the cast throws a ClassCastException
    // if the root is not an ImageView.
    ImageView shareImage = (ImageView) rootView;

    return new LiveEndShareItemBinding((ImageView) rootView, shareImage);
  }
}
