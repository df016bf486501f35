/*
 * Binds the group_create layout, which combines a toolbar, a group-name input, a create button, a
 * member count, a refreshable RecyclerView list and an error view. inflate builds the tree and
 * calls bind. bind looks up each child by ID, wraps the included toolbar and errorView in their
 * own bindings, and constructs this object only once every lookup has succeeded. The nested
 * bindings run their own binding in the middle of this sequence, so anything they throw stops the
 * whole process before later children are checked.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * The constructor is private, so instances come only from inflate or bind, and every public field
 * is final and non-null once built.
 */
public final class GroupCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final EditText editGroupName;

  /**
   * A nested CommonErrorBinding rather than a view; the included layout's root is reached through
   * its getRoot.
   */
  @NonNull
  public final CommonErrorBinding errorView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View ivFlag;

  @NonNull
  public final FrameLayout layoutBottomBtn;

  @NonNull
  public final LinearLayout layoutGroupCreateDetail;

  @NonNull
  public final LinearLayout layoutGroupEdit;

  @NonNull
  public final RecyclerView recyclerCommon;

  /**
   * The element with this ID must be a VSwipRefreshLayout or a subclass, or the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  /**
   * Another nested binding: ToolbarBinding wraps the included toolbar layout and is filled during
   * this class's bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtMemberCount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, with toolbar and errorView already bound. The argument order must match
   * the call at the end of bind, since several parameters share a type.
   */
  private GroupCreateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCreateGroup,
      @NonNull EditText editGroupName, @NonNull CommonErrorBinding errorView, @NonNull View ivFlag,
      @NonNull FrameLayout layoutBottomBtn, @NonNull LinearLayout layoutGroupCreateDetail,
      @NonNull LinearLayout layoutGroupEdit, @NonNull RecyclerView recyclerCommon,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtMemberCount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.editGroupName = editGroupName;
    this.errorView = errorView;
    this.ivFlag = ivFlag;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutGroupCreateDetail = layoutGroupCreateDetail;
    this.layoutGroupEdit = layoutGroupEdit;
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
  public static GroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects.
    // Attachment, if requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCreateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its ID is reported.
    int id;
    missingId: {
      // The first check, so a missing btnCreateGroup is reported even if later views are also
      // absent.
      id = R.id.btnCreateGroup;
      Button btnCreateGroup = rootView.findViewById(id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.editGroupName;
      EditText editGroupName = rootView.findViewById(id);
      if (editGroupName == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The included view is found as a plain View and then handed to CommonErrorBinding.bind. A
      // missing errorView is reported under its own ID here, while any exception from that inner
      // call passes out of this method unchanged, since nothing here catches it.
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

      id = R.id.layoutGroupEdit;
      LinearLayout layoutGroupEdit = rootView.findViewById(id);
      if (layoutGroupEdit == null) {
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
      // Same pattern as errorView: the toolbar is bound only after its own lookup succeeds, and
      // exceptions from ToolbarBinding.bind are not caught. txtMemberCount and txtTitle are
      // therefore never checked in that case.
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

      // The root cast to ConstraintLayout happens only after every lookup, so a wrong root type
      // surfaces as ClassCastException rather than as a missing ID.
      return new GroupCreateBinding((ConstraintLayout) rootView, btnCreateGroup, editGroupName,
          binding_errorView, ivFlag, layoutBottomBtn, layoutGroupCreateDetail, layoutGroupEdit,
          recyclerCommon, swipeRefreshLayout, binding_toolbar, txtMemberCount, txtTitle);
    }
    // id holds the ID whose lookup returned null, because each check breaks immediately after
    // setting it and before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
