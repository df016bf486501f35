/*
 * Wraps the youth_mode_password layout, whose root is itself a ViewFlipper with no child views
 * bound by ID. inflate loads the layout and calls bind. bind only checks that the root is non-null
 * and casts it, so getRoot and the flipper field return the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class YouthModePasswordBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * The same instance as rootView, exposed publicly for the caller to switch children.
   */
  @NonNull
  public final ViewFlipper flipper;

  private YouthModePasswordBinding(@NonNull ViewFlipper rootView, @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.flipper = flipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ViewFlipper root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.youth_mode_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModePasswordBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name when rootView is null; no resource lookup is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the given view is not a ViewFlipper.
    ViewFlipper flipper = (ViewFlipper) rootView;

    return new YouthModePasswordBinding((ViewFlipper) rootView, flipper);
  }
}
