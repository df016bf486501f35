/*
 * Wraps the text-send layout, whose root is the only view this binding holds. bind performs no
 * child lookups, so it cannot fail with a missing-view error.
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

public final class ActivityGameTxtSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout txtSendLayout;

  private ActivityGameTxtSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout txtSendLayout) {
    this.rootView = rootView;
    this.txtSendLayout = txtSendLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameTxtSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameTxtSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing attachToParent as true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_game_txt_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameTxtSendBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    // Root and txtSendLayout are the same object. The cast throws ClassCastException if the root
    // is not a ConstraintLayout.
    ConstraintLayout txtSendLayout = (ConstraintLayout) rootView;

    return new ActivityGameTxtSendBinding(txtSendLayout, txtSendLayout);
  }
}
