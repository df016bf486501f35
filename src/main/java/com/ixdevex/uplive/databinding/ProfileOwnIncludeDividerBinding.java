/*
 * Binds the profile_own_include_divider layout, whose only content is its root View, so the
 * binding exposes nothing beyond getRoot. As in the other bindings, inflate delegates to bind, but
 * here there are no child lookups.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ProfileOwnIncludeDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ProfileOwnIncludeDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOwnIncludeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOwnIncludeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_own_include_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOwnIncludeDividerBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is on the argument itself. A null root throws a
    // NullPointerException with the message "rootView" instead of building a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileOwnIncludeDividerBinding(rootView);
  }
}
