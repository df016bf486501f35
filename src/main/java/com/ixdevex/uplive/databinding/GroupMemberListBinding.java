/*
 * Binds the group_member_list layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, both required. Callers either inflate the layout or pass an existing tree to
 * bind, then use the two final fields and getRoot.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class GroupMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView usersList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private GroupMemberListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView usersList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.usersList = usersList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_member_list, parent, false);
    // attachToParent true needs a non-null parent; the view was inflated with attach false and is
    // added here by hand, so root stays the inflated view rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // rvUsers is checked before swipeRefreshLayout, so if both are missing only rvUsers is
    // reported.
    missingId: {
      id = R.id.rvUsers;
      RecyclerView usersList = (RecyclerView) rootView.findViewById(id);
      if (usersList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new GroupMemberListBinding((LinearLayout) rootView, usersList, refreshLayout);
    }
    // Converts the failing id to a package:id/name string, so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
