/*
 * Wraps a layout consisting of a single SimpleDraweeView with no children to look up. Bind
 * null-checks the root, casts it and stores the same object in both rootView and rootImage, so
 * getRoot and rootImage return one view.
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

public final class ItemMainLiveButtonBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  /**
   * The same object as rootView, exposed as a public field so callers can reach the image
   * directly.
   */
  @NonNull
  public final SimpleDraweeView rootImage;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ItemMainLiveButtonBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView rootImage) {
    this.rootView = rootView;
    this.rootImage = rootImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view gets no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_live_button, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveButtonBinding bind(@NonNull View rootView) {
    // Nothing else here would detect a null root, so this check raises the NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as rootImage; the cast throws a ClassCastException if it is not a
    // SimpleDraweeView.
    SimpleDraweeView rootImage = (SimpleDraweeView) rootView;

    return new ItemMainLiveButtonBinding((SimpleDraweeView) rootView, rootImage);
  }
}
