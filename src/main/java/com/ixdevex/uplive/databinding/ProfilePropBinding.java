/*
 * Binds the profile_prop layout, a LinearLayout root with two RelativeLayout children found
 * through the ids layoutProfileFerrari and layoutProfilePack. Either inflate overload inflates and
 * then passes the root to bind. bind looks up the two children in that order, constructs the
 * binding when both exist, and otherwise throws a NullPointerException naming the missing id.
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

public final class ProfilePropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ferrariLayout;

  @NonNull
  public final RelativeLayout packLayout;

  private ProfilePropBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ferrariLayout, @NonNull RelativeLayout packLayout) {
    this.rootView = rootView;
    this.ferrariLayout = ferrariLayout;
    this.packLayout = packLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it, and the check below
    // decides whether to add it.
    View root = inflater.inflate(R.layout.profile_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePropBinding bind(@NonNull View rootView) {
    int id;
    // id always records the lookup in progress, so a break reports exactly the id that was not
    // found.
    missingId: {
      id = R.id.layoutProfileFerrari;
      RelativeLayout ferrariLayout = rootView.findViewById(id);
      if (ferrariLayout == null) {
        break missingId;
      }

      // This lookup is reached only if the ferrari layout was found. When both are missing, the
      // message names layoutProfileFerrari.
      id = R.id.layoutProfilePack;
      RelativeLayout packLayout = rootView.findViewById(id);
      if (packLayout == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A non-LinearLayout root that contains
      // both children fails here with a ClassCastException.
      return new ProfilePropBinding((LinearLayout) rootView, ferrariLayout, packLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
