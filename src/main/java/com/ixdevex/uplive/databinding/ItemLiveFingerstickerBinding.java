/*
 * Wraps the live finger sticker item layout, whose only view is a SimpleDraweeView root reached
 * through getRoot. With no child fields, bind only rejects null and casts, and inflate delegates
 * to it after inflating.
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

public final class ItemLiveFingerstickerBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private ItemLiveFingerstickerBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFingerstickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFingerstickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_fingersticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFingerstickerBinding bind(@NonNull View rootView) {
    // Null gets a NullPointerException naming rootView; a root that is not a SimpleDraweeView gets
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLiveFingerstickerBinding((SimpleDraweeView) rootView);
  }
}
