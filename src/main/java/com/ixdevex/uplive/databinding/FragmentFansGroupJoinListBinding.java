/*
 * Holds typed references to the fragment_fans_group_join_list layout's button, two text views,
 * RecyclerView and VSwipRefreshLayout under a FrameLayout root. inflate builds the tree and calls
 * bind. bind checks five IDs in order and builds the holder only when all are found; otherwise it
 * throws with the resource name of the first absent ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentFansGroupJoinListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLeaveFansGroup;

  /**
   * Despite its name, this field is a TextView, because bind assigns the view found under
   * R.id.llRoot to a TextView variable.
   */
  @NonNull
  public final TextView llRoot;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtJoinGroupDesc;

  private FragmentFansGroupJoinListBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnLeaveFansGroup, @NonNull TextView llRoot,
      @NonNull RecyclerView recyclerCommon, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtJoinGroupDesc) {
    this.rootView = rootView;
    this.btnLeaveFansGroup = btnLeaveFansGroup;
    this.llRoot = llRoot;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtJoinGroupDesc = txtJoinGroupDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansGroupJoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansGroupJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fans_group_join_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansGroupJoinListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any
    // nesting depth in the layout.
    missingId: {
      id = R.id.btnLeaveFansGroup;
      Button btnLeaveFansGroup = rootView.findViewById(id);
      if (btnLeaveFansGroup == null) {
        break missingId;
      }

      id = R.id.llRoot;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this ID throws ClassCastException here rather than reaching the null check.
      TextView llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = rootView.findViewById(id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtJoinGroupDesc;
      TextView txtJoinGroupDesc = rootView.findViewById(id);
      if (txtJoinGroupDesc == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException after
      // every lookup has already succeeded.
      return new FragmentFansGroupJoinListBinding((FrameLayout) rootView, btnLeaveFansGroup, llRoot,
          recyclerCommon, swipeRefreshLayout, txtJoinGroupDesc);
    }
    // getResourceName yields the full package:type/name form of the ID that failed, such as the id
    // entry for swipeRefreshLayout when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
