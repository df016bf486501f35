/*
 * Wraps the root of the layout_bottom_white layout, a ConstraintLayout, with no child views
 * exposed. inflate creates the tree and passes it to bind, which only checks the root for null and
 * casts it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

import java.util.Objects;

public final class LayoutBottomWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private LayoutBottomWhiteBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBottomWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_bottom_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomWhiteBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" before the cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");

    // No children are looked up, so any ConstraintLayout root is accepted; another view type
    // throws ClassCastException here.
    return new LayoutBottomWhiteBinding((ConstraintLayout) rootView);
  }
}
