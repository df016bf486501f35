/*
 * Binds the finger_sticker layout, whose whole content is one SimpleDraweeView root. Both inflate
 * overloads hand the inflated root to bind. bind casts it and stores it twice, as rootView and as
 * stickerImage.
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

public final class FingerStickerBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView stickerImage;

  private FingerStickerBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView stickerImage) {
    this.rootView = rootView;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finger_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerStickerBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message "rootView". A view of any other type passes this
    // check and fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed, since the root is the image view itself.
    SimpleDraweeView stickerImage = (SimpleDraweeView) rootView;

    return new FingerStickerBinding((SimpleDraweeView) rootView, stickerImage);
  }
}
