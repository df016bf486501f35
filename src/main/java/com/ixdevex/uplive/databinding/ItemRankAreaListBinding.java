/*
 * Wraps item_rank_area_list, whose root view is itself a RadioButton, so the binding has no child
 * fields. bind neither looks up ids nor reports missing views; it only checks the view for null
 * and casts it.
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

import java.util.Objects;

public final class ItemRankAreaListBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemRankAreaListBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_rank_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankAreaListBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView before the cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a RadioButton throws ClassCastException here.
    return new ItemRankAreaListBinding((RadioButton) rootView);
  }
}
