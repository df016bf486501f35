/*
 * Holds the views of the profile_auto_response layout: a SwitchCompat and a RelativeLayout inside
 * a LinearLayout root. The view can come from either inflate overload, which inflates and then
 * delegates to bind, or from an existing view passed straight to bind. bind finds the switch first
 * and then the layout, and it constructs the binding only when both are present. If either is
 * missing it throws, and the message names that id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ProfileAutoResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat autoResponseSwitch;

  @NonNull
  public final RelativeLayout focusAutoResponseLayout;

  private ProfileAutoResponseBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat autoResponseSwitch,
      @NonNull RelativeLayout focusAutoResponseLayout) {
    this.rootView = rootView;
    this.autoResponseSwitch = autoResponseSwitch;
    this.focusAutoResponseLayout = focusAutoResponseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAutoResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAutoResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when it is not attached; attaching happens in a
    // separate step below.
    View root = inflater.inflate(R.layout.profile_auto_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAutoResponseBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.autoResponseSwitch;
      SwitchCompat autoResponseSwitch = rootView.findViewById(id);
      if (autoResponseSwitch == null) {
        break missingId;
      }

      id = R.id.layoutFocusAutoResponse;
      RelativeLayout focusAutoResponseLayout = rootView.findViewById(id);
      if (focusAutoResponseLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups succeed, so a missing child is
      // reported before a root of the wrong type.
      return new ProfileAutoResponseBinding((LinearLayout) rootView, autoResponseSwitch,
          focusAutoResponseLayout);
    }
    // getResourceName turns the numeric id into a readable name, for example
    // "package:id/layoutFocusAutoResponse", which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
