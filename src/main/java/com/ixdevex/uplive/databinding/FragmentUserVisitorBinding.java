/*
 * Binds the fragment_user_visitor layout, whose root is a ConstraintLayout, into typed fields:
 * five child views plus a ToolbarBinding for an included section. The inflate overloads create the
 * tree and pass its root to bind. bind checks each lookup in order, wraps the included section,
 * and builds the object through the private constructor. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentUserVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A nested binding named after the include's ID; the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final FrameLayout layoutMember;

  @NonNull
  public final FrameLayout layoutMemberBuy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtMemberBuy;

  /**
   * Private, so only bind creates instances, after all six lookups have succeeded.
   */
  private FragmentUserVisitorBinding(@NonNull ConstraintLayout root,
      @NonNull ToolbarBinding include, @NonNull FrameLayout layoutMember,
      @NonNull FrameLayout layoutMemberBuy, @NonNull RecyclerView recyclerView,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull TextView txtMemberBuy) {
    this.root = root;
    this.include = include;
    this.layoutMember = layoutMember;
    this.layoutMemberBuy = layoutMemberBuy;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtMemberBuy = txtMemberBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentUserVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below if requested, so bind receives the layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.fragment_user_visitor, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserVisitorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.include;
      // The include is first found as a plain View so it can be null-checked under its own ID
      // before being wrapped.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Anything thrown inside ToolbarBinding.bind is not caught here; it propagates as is,
      // without the missing-view wording used below.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.layoutMember;
      FrameLayout layoutMember = rootView.findViewById(id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.layoutMemberBuy;
      FrameLayout layoutMemberBuy = rootView.findViewById(id);
      if (layoutMemberBuy == null) {
        break missingId;
      }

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

      id = R.id.txtMemberBuy;
      TextView txtMemberBuy = rootView.findViewById(id);
      if (txtMemberBuy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentUserVisitorBinding((ConstraintLayout) rootView, binding_include,
          layoutMember, layoutMemberBuy, recyclerView, swipeRefreshLayout, txtMemberBuy);
    }
    // id holds the first ID whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
