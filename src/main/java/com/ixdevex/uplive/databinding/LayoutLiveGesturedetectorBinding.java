/*
 * Binds a layout whose root is itself the gesture container. bind checks the given view for null
 * and casts it to LinearLayout, and the same object serves as both getRoot and gestureLayout. It
 * looks up no children, so it never reports a missing id.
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

public final class LayoutLiveGesturedetectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gestureLayout;

  private LayoutLiveGesturedetectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gestureLayout) {
    this.rootView = rootView;
    this.gestureLayout = gestureLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGesturedetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGesturedetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_gesturedetector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGesturedetectorBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView; a root that is
    // not a LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout gestureLayout = (LinearLayout) rootView;

    return new LayoutLiveGesturedetectorBinding((LinearLayout) rootView, gestureLayout);
  }
}
