/*
 * Binds the profile_own_include_im layout, a LinearLayout root holding a badge TextView. The
 * inflate overloads inflate the layout and delegate to bind. bind casts the root, finds the badge
 * by id, and either builds the binding or throws a NullPointerException naming the badge id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ProfileOwnIncludeImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, which bind passes twice to the constructor.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView badgeText;

  private ProfileOwnIncludeImBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.layout = layout;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOwnIncludeImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOwnIncludeImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. When attachToParent is true, the root
    // is attached explicitly afterwards.
    View root = inflater.inflate(R.layout.profile_own_include_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOwnIncludeImBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before id is assigned, so a root of the wrong type throws a
      // ClassCastException before any lookup.
      LinearLayout layout = (LinearLayout) rootView;
      id = R.id.txtBadge;
      // This is the only required child. With txtBadge absent, the error path below reports that
      // id.
      TextView badgeText = rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }
      return new ProfileOwnIncludeImBinding((LinearLayout) rootView, layout, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
