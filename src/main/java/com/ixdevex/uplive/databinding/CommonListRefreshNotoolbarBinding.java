/*
 * Binds the common_list_refresh_notoolbar layout, whose FrameLayout root contains a TextView, a
 * RecyclerView and a VSwipRefreshLayout, to typed fields. inflate creates the tree from the layout
 * and hands its root to bind. bind finds each child by id in a fixed order and throws, naming the
 * first one absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class CommonListRefreshNotoolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name, this field holds a TextView found under R.id.llRoot, not the root layout;
   * the root is only reachable through getRoot().
   */
  @NonNull
  public final TextView llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  private CommonListRefreshNotoolbarBinding(@NonNull FrameLayout rootView, @NonNull TextView llRoot,
      @NonNull RecyclerView recyclerView, @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListRefreshNotoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListRefreshNotoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching; attachment then happens once, by addView below.
    View root = inflater.inflate(R.layout.common_list_refresh_notoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListRefreshNotoolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llRoot;
      // Each cast assumes the view under this id has the declared type; a view of another type
      // raises ClassCastException rather than the missing-view error.
      TextView llRoot = (TextView) rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = (VSwipRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new CommonListRefreshNotoolbarBinding((FrameLayout) rootView, llRoot, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
