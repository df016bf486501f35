/*
 * Binds the common text bubble animation layout: a BubbleFrameLayout root and one TextView found
 * under the ID popup_bubble. inflate reads the layout and passes its root to bind, which casts the
 * root and then looks up that single child.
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

public final class TextBubbleAnimationCommonBinding implements ViewBinding {
  @NonNull
  private final BubbleFrameLayout rootView;

  @NonNull
  public final BubbleFrameLayout bubble;

  @NonNull
  public final TextView popupText;

  private TextBubbleAnimationCommonBinding(@NonNull BubbleFrameLayout rootView,
      @NonNull BubbleFrameLayout bubble, @NonNull TextView popupText) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.popupText = popupText;
  }

  @Override
  @NonNull
  public BubbleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBubbleAnimationCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBubbleAnimationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_bubble_animation_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBubbleAnimationCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the bubble field. A root that is not a BubbleFrameLayout fails here
      // with ClassCastException before any lookup runs.
      BubbleFrameLayout bubble = (BubbleFrameLayout) rootView;

      // The view under popup_bubble must be a TextView, since the result is cast to one. If it is
      // absent, the exception below names popup_bubble.
      id = R.id.popup_bubble;
      TextView popupText = (TextView) rootView.findViewById(id);
      if (popupText == null) {
        break missingId;
      }

      return new TextBubbleAnimationCommonBinding(bubble, bubble, popupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
