/*
 * Wraps a layout whose root is itself a SimpleDraweeView with no child views to look up. Inflate
 * builds the view and calls bind, which only null-checks and casts the root before wrapping it.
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

public final class ItemLiveWordstickerBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ItemLiveWordstickerBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWordstickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view gets no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWordstickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_wordsticker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWordstickerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is what reports a null root, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the supplied view is not a SimpleDraweeView.
    return new ItemLiveWordstickerBinding((SimpleDraweeView) rootView);
  }
}
