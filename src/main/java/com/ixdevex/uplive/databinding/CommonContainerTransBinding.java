/*
 * Wraps a layout whose root FrameLayout is itself the only view it exposes. inflate builds the
 * layout and passes its root to bind, which needs no ID lookups. As a result, binding can fail
 * only on a null root or on a root that is not a FrameLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class CommonContainerTransBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private CommonContainerTransBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonContainerTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonContainerTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_container_trans, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added only after
    // inflation, so the root passed to bind is always the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonContainerTransBinding bind(@NonNull View rootView) {
    // No findViewById call runs on rootView before the cast, so this explicit check is what
    // rejects a null root with a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and getRoot() return the same object.
    FrameLayout container = (FrameLayout) rootView;

    return new CommonContainerTransBinding((FrameLayout) rootView, container);
  }
}
