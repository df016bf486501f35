/*
 * Wraps item_pack_gift_hint, whose LinearLayout root is the only view, and exposes that root again
 * as hintLayout. The inflate overloads inflate the layout and pass the root to bind, which rejects
 * null and casts.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemPackGiftHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hintLayout;

  private ItemPackGiftHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hintLayout) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackGiftHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackGiftHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_pack_gift_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackGiftHintBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // hintLayout is the root itself, not a child, so it and rootView always refer to the same
    // LinearLayout. A root of another type throws ClassCastException here.
    LinearLayout hintLayout = (LinearLayout) rootView;

    return new ItemPackGiftHintBinding((LinearLayout) rootView, hintLayout);
  }
}
