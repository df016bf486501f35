/*
 * Wraps the truth game select player layout through its ConstraintLayout root only and exposes no
 * child views. inflate reads the layout, and bind checks the root for null and casts it.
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

public final class TruthGameSelectPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TruthGameSelectPlayerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruthGameSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthGameSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent fails at addView, since the root is
    // attached by hand after inflation.
    @NonNull View root = inflater.inflate(R.layout.truth_game_select_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthGameSelectPlayerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The layout's top-level view must be a ConstraintLayout; any other type throws
    // ClassCastException here.
    return new TruthGameSelectPlayerBinding((ConstraintLayout) rootView);
  }
}
