/*
 * Wraps a layout made of a single ImageView, so the root itself is the only view reference and
 * there are no child lookups. inflate creates that view, optionally adds it to a parent, and
 * passes it to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

import java.util.Objects;

public final class FragmentMemberIncludeArrowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FragmentMemberIncludeArrowBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberIncludeArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberIncludeArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_include_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberIncludeArrowBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the binding's only validation. A null
    // argument throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A non-null root that is not an ImageView throws ClassCastException here.
    return new FragmentMemberIncludeArrowBinding((ImageView) rootView);
  }
}
