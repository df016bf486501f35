/*
 * Exposes a ConstraintLayout-rooted screen made of an included toolbar, a RecyclerView and a
 * VSwipRefreshLayout. inflate builds the tree and delegates to bind. bind looks up each child in
 * order, stops at the first one missing and reports its id. The toolbar include is wrapped in its
 * own ToolbarBinding, so callers reach its views through that nested object.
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
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentFeedmessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This is a nested binding over the included toolbar, built from the view with id layoutToolBar,
   * not a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  private FragmentFeedmessageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ToolbarBinding toolbar, @NonNull RecyclerView recyclerView,
      @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFeedmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below when requested.
    View root = inflater.inflate(R.layout.fragment_feedmessage, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedmessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The include root is passed on only after its null check, so ToolbarBinding.bind never
      // receives null.
      ToolbarBinding toolbar = ToolbarBinding.bind(layoutToolBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or this cast throws.
      return new FragmentFeedmessageBinding((ConstraintLayout) rootView, toolbar, recyclerView,
          swipeRefreshLayout);
    }
    // id still holds the last attempted lookup. For example, it holds recyclerView if the toolbar
    // was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
