/*
 * Binds the family invite screen: a ConstraintLayout with a toolbar, a refreshable recycler list,
 * an error view, a bottom button area and title and member-count texts. bind looks up ten ids in
 * field order. The error view and toolbar are included layouts, so each is found as a plain view
 * and then wrapped in its own binding class. A missing id stops the walk and is reported by
 * resource name in a NullPointerException. The inflate overloads only create the tree and delegate
 * to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FamilyInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateGroup;

  /**
   * Holds a nested binding for an included error layout, not a single view. Callers reach its
   * children through that binding's fields.
   */
  @NonNull
  public final CommonErrorBinding errorView;

  /**
   * Kept as a plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View ivFlag;

  @NonNull
  public final FrameLayout layoutBottomBtn;

  @NonNull
  public final LinearLayout layoutGroupCreateDetail;

  @NonNull
  public final RecyclerView recyclerCommon;

  /**
   * Assigned from findViewById's generic result. A view with this id but another class throws
   * ClassCastException at lookup.
   */
  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtMemberCount;

  @NonNull
  public final TextView txtTitle;

  private FamilyInviteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCreateGroup,
      @NonNull CommonErrorBinding errorView, @NonNull View ivFlag,
      @NonNull FrameLayout layoutBottomBtn, @NonNull LinearLayout layoutGroupCreateDetail,
      @NonNull RecyclerView recyclerCommon, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtMemberCount,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.errorView = errorView;
    this.ivFlag = ivFlag;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutGroupCreateDetail = layoutGroupCreateDetail;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtMemberCount = txtMemberCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.family_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyInviteBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnCreateGroup;
      Button btnCreateGroup = rootView.findViewById(id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The wrapper binding is built only after the null check, so a missing include root is
      // reported under its own errorView id.
      CommonErrorBinding binding_errorView = CommonErrorBinding.bind(errorView);

      id = R.id.ivFlag;
      View ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layoutBottomBtn;
      FrameLayout layoutBottomBtn = rootView.findViewById(id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.layoutGroupCreateDetail;
      LinearLayout layoutGroupCreateDetail = rootView.findViewById(id);
      if (layoutGroupCreateDetail == null) {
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

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is also an included layout and follows the same pattern: find the include
      // root, null check, then wrap it in a ToolbarBinding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtMemberCount;
      TextView txtMemberCount = rootView.findViewById(id);
      if (txtMemberCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FamilyInviteBinding((ConstraintLayout) rootView, btnCreateGroup,
          binding_errorView, ivFlag, layoutBottomBtn, layoutGroupCreateDetail, recyclerCommon,
          swipeRefreshLayout, binding_toolbar, txtMemberCount, txtTitle);
    }
    // For example, if every view up to swipeRefreshLayout exists but no toolbar view is found, id
    // still holds R.id.toolbar, and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
