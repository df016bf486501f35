/*
 * Wraps the text bubble layout, whose only view is its BubbleTextView root, exposed through both
 * getRoot and the bubble field. There are no child lookups, so bind only checks the root for null
 * and casts it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

import java.util.Objects;

public final class TextBubbleBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  @NonNull
  public final BubbleTextView bubble;

  private TextBubbleBinding(@NonNull BubbleTextView rootView, @NonNull BubbleTextView bubble) {
    this.rootView = rootView;
    this.bubble = bubble;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the bubble itself. The parent, when given, supplies
    // layout params and receives the view afterwards.
    @NonNull View root = inflater.inflate(R.layout.text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBubbleBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");
    BubbleTextView bubble = (BubbleTextView) rootView;

    return new TextBubbleBinding(bubble, bubble);
  }
}
