/*
 * Wraps an inflated fragment_contracts view tree, whose root is a ConstraintLayout, and exposes
 * its two required children, each wrapped in its own binding type. inflate builds the tree and
 * passes it to bind. bind can also be called directly on a tree that already exists. Either way,
 * bind looks up both ids in order and either returns a binding whose fields are all set or throws,
 * naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentContractsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding layoutToolBar;

  @NonNull
  public final CommonContractsBinding rlContainer;

  private FragmentContractsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding layoutToolBar, @NonNull CommonContractsBinding rlContainer) {
    this.rootView = rootView;
    this.layoutToolBar = layoutToolBar;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from the parent
    // while still returning the layout root, which bind needs; with true the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_contracts, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The field holds the ToolbarBinding built from the found view, not the raw view, so callers
      // reach the include's children through it.
      ToolbarBinding binding_layoutToolBar = ToolbarBinding.bind(layoutToolBar);

      id = R.id.rlContainer;
      View rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }
      CommonContractsBinding binding_rlContainer = CommonContractsBinding.bind(rlContainer);

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentContractsBinding((ConstraintLayout) rootView, binding_layoutToolBar,
          binding_rlContainer);
    }
    // Example: if layoutToolBar is found but rlContainer is not, id still holds R.id.rlContainer,
    // so the message names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
