/*
 * Wraps the word_sticker layout, a FrameLayout root holding one image view and one text view.
 * inflate loads the layout and calls bind. bind finds both children by ID and returns a binding
 * with them, or throws naming whichever ID was not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WordStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView text;

  private WordStickerBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so the returned View stays the sticker root that bind
    // expects.
    View root = inflater.inflate(com.aig.domino.R.layout.word_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordStickerBinding bind(@NonNull View rootView) {
    int id;
    // The image lookup runs first, so when both views are absent the error names the image ID.
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new WordStickerBinding((FrameLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
