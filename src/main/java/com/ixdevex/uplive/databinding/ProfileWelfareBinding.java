/*
 * Binds the profile_welfare layout, a LinearLayout root holding two RelativeLayout children found
 * through layoutProfileCheckin and layoutProfileGame. Both inflate overloads end in bind, which
 * looks up the two ids in that order. bind returns the binding only if both children are found.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ProfileWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkinLayout;

  @NonNull
  public final RelativeLayout gameLayout;

  private ProfileWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkinLayout, @NonNull RelativeLayout gameLayout) {
    this.rootView = rootView;
    this.checkinLayout = checkinLayout;
    this.gameLayout = gameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and attachment depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.profile_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileWelfareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the error path always knows which view was
    // missing.
    missingId: {
      id = R.id.layoutProfileCheckin;
      RelativeLayout checkinLayout = rootView.findViewById(id);
      if (checkinLayout == null) {
        break missingId;
      }

      // Only runs after the check-in layout was found, so the game id is reported only when it
      // alone is missing.
      id = R.id.layoutProfileGame;
      RelativeLayout gameLayout = rootView.findViewById(id);
      if (gameLayout == null) {
        break missingId;
      }

      // The root is cast after the lookups, and a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ProfileWelfareBinding((LinearLayout) rootView, checkinLayout, gameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
