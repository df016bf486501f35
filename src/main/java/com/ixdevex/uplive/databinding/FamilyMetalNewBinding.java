/*
 * Binds family_metal_new with the same structure as FamilyMetalBinding: a FrameLayout root, a
 * TextView groupName and an ImageView metal, found by id in that order. Only the layout resource
 * passed to the inflater differs. Code that needs only these two views can use either holder's
 * fields the same way.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FamilyMetalNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView metal;

  private FamilyMetalNewBinding(@NonNull FrameLayout rootView, @NonNull TextView groupName,
      @NonNull ImageView metal) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.metal = metal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMetalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMetalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This resource id is what sets the class apart. parent supplies layout parameters, and
    // addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.family_metal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMetalNewBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.metal;
      ImageView metal = rootView.findViewById(id);
      if (metal == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; both lookups have already succeeded at this
      // point.
      return new FamilyMetalNewBinding((FrameLayout) rootView, groupName, metal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
