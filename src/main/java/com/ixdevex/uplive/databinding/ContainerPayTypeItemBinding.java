/*
 * Wraps a layout that consists of a single RadioButton, exposed only through getRoot since no
 * child views are looked up. inflate builds the view and passes it to bind, which rejects null and
 * casts the root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ContainerPayTypeItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ContainerPayTypeItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches, so the caller must add the returned root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_pay_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPayTypeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton fails here with ClassCastException.
    return new ContainerPayTypeItemBinding((RadioButton) rootView);
  }
}
