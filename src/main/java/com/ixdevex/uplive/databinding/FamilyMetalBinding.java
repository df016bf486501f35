/*
 * Binds family_metal, a FrameLayout root holding a TextView and an ImageView. inflate creates the
 * layout and hands it to bind, which checks groupName before metal and throws naming the first
 * missing id. FamilyMetalNewBinding exposes the same two fields over a different layout resource.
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

public final class FamilyMetalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView metal;

  private FamilyMetalBinding(@NonNull FrameLayout rootView, @NonNull TextView groupName,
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
  public static FamilyMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then added only on request;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.family_metal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMetalBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.metal;
      // metal is also searched from the root, so it may sit anywhere in the tree, not only
      // directly under the FrameLayout.
      ImageView metal = rootView.findViewById(id);
      if (metal == null) {
        break missingId;
      }

      return new FamilyMetalBinding((FrameLayout) rootView, groupName, metal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
