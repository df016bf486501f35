/*
 * Binds family_member_list_layout, where the root view is itself a VSwipRefreshLayout wrapping a
 * RecyclerView. Only the recycler is looked up by id. The refresh layout field is the root, so
 * getRoot() and refreshLayout return the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FamilyMemberListLayoutBinding implements ViewBinding {
  @NonNull
  private final VSwipRefreshLayout rootView;

  @NonNull
  public final RecyclerView familyMemberRecyclerView;

  @NonNull
  public final VSwipRefreshLayout refreshLayout;

  private FamilyMemberListLayoutBinding(@NonNull VSwipRefreshLayout rootView,
      @NonNull RecyclerView familyMemberRecyclerView,
      @NonNull VSwipRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.familyMemberRecyclerView = familyMemberRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public VSwipRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated refresh layout is added to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.family_member_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberListLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.familyMemberRecyclerView;
      RecyclerView familyMemberRecyclerView = rootView.findViewById(id);
      if (familyMemberRecyclerView == null) {
        break missingId;
      }

      // No lookup is needed for the refresh layout because it is the root. The cast throws
      // ClassCastException if the root is another type, a case the missing-id branch does not
      // cover.
      VSwipRefreshLayout refreshLayout = (VSwipRefreshLayout) rootView;

      return new FamilyMemberListLayoutBinding((VSwipRefreshLayout) rootView,
          familyMemberRecyclerView, refreshLayout);
    }
    // This branch can only report familyMemberRecyclerView, the sole id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
