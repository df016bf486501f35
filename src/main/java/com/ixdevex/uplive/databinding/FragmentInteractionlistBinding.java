/*
 * Gives typed access to the views of the fragment_interactionlist layout: a ConstraintLayout root,
 * the included toolbar wrapped as a ToolbarBinding, and a RecyclerView. The inflate overloads
 * create the tree and delegate to bind, which resolves both children and throws with the resource
 * name of whichever is missing first.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentInteractionlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentInteractionlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root keeps its own layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of inflation and done manually below; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interactionlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionlistBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById so that breaking out of the block leaves it on the
    // missing view's ID. For example, with no layoutToolBar the message names layoutToolBar and
    // recyclerView is never searched.
    missingId: {
      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The included toolbar view is only null-checked here; building its typed binding is left to
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(layoutToolBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new FragmentInteractionlistBinding((ConstraintLayout) rootView, binding_toolbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
