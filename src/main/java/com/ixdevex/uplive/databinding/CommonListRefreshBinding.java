/*
 * Wraps the common_list_refresh layout, a LinearLayout holding a divider, an included toolbar, a
 * RecyclerView and a VSwipRefreshLayout, as typed fields. The inflate overloads build the view
 * tree and pass its root to bind, which looks up each required child by id and builds the
 * instance. bind can also be called alone on a view tree inflated elsewhere. The instance holds
 * the views only and keeps no state of its own.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class CommonListRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Nested binding built by ToolbarBinding.bind from the root view of the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  private CommonListRefreshBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout contentLayout, @NonNull ToolbarBinding toolbar,
      @NonNull RecyclerView recyclerView, @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params and adding stays
    // under this method's control; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.common_list_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root itself serves as the content layout, so contentLayout and getRoot() return the
      // same object; no lookup can fail here, so id is left unchanged.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(layoutToolBar);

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

      return new CommonListRefreshBinding((LinearLayout) rootView, divider, contentLayout, toolbar,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
