/*
 * Binds a layout whose LinearLayout root is the only view referenced, so there are no child
 * lookups and no missing-view message.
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

import java.util.Objects;

public final class LiveConferenceForTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private LiveConferenceForTopBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveConferenceForTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveConferenceForTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.live_conference_for_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveConferenceForTopBinding bind(@NonNull View rootView) {
    // A null reference casts without error in Java, so without this check a null root would be
    // stored; here it throws NullPointerException naming rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A non-LinearLayout root throws ClassCastException here.
    return new LiveConferenceForTopBinding((LinearLayout) rootView);
  }
}
