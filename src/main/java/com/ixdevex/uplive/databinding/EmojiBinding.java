/*
 * Wraps the emoji layout, whose root is itself a SimpleDraweeView, so emojiImage and getRoot()
 * return the same object and bind performs no child lookup.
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

public final class EmojiBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView emojiImage;

  private EmojiBinding(@NonNull SimpleDraweeView rootView, @NonNull SimpleDraweeView emojiImage) {
    this.rootView = rootView;
    this.emojiImage = emojiImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiBinding bind(@NonNull View rootView) {
    // Needed because the cast below would let null through, since casting null succeeds in Java
    // and the binding would then hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SimpleDraweeView throws ClassCastException here.
    SimpleDraweeView emojiImage = (SimpleDraweeView) rootView;

    return new EmojiBinding((SimpleDraweeView) rootView, emojiImage);
  }
}
