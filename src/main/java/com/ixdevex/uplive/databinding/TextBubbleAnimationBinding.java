/*
 * Binds the text bubble animation layout, whose root is itself a BubbleFrameLayout holding one
 * TextView. The inflate overloads read the layout and pass the root to bind, which checks only
 * that the text view with ID tvBubble is present.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleFrameLayout;

public final class TextBubbleAnimationBinding implements ViewBinding {
  @NonNull
  private final BubbleFrameLayout rootView;

  @NonNull
  public final BubbleFrameLayout bubble;

  @NonNull
  public final TextView bubbleText;

  private TextBubbleAnimationBinding(@NonNull BubbleFrameLayout rootView,
      @NonNull BubbleFrameLayout bubble, @NonNull TextView bubbleText) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.bubbleText = bubbleText;
  }

  @Override
  @NonNull
  public BubbleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBubbleAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBubbleAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_bubble_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBubbleAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bubble needs no lookup: the root is cast directly, which throws ClassCastException if
      // it is another type, and the same object later fills both rootView and bubble.
      BubbleFrameLayout bubble = (BubbleFrameLayout) rootView;

      id = R.id.tvBubble;
      TextView bubbleText = (TextView) rootView.findViewById(id);
      if (bubbleText == null) {
        break missingId;
      }

      return new TextBubbleAnimationBinding(bubble, bubble, bubbleText);
    }
    // Reached only when tvBubble is missing, so the message always names that one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
