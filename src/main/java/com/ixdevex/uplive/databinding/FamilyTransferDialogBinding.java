/*
 * Binds the views of the family transfer dialog layout to typed fields. inflate turns the layout
 * resource into a view tree and passes its root to bind, which looks up each required child by id
 * and either builds the holder or throws. The private constructor sets every field once and
 * nothing changes them afterwards, so callers read views straight from the binding, and getRoot
 * returns the ConstraintLayout at the top of the tree. The error view is not stored as a plain
 * view: it is stored as the CommonErrorBinding built from the view found under its id.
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

public final class FamilyTransferDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final CommonErrorBinding errorView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout layoutBottomBtn;

  @NonNull
  public final LinearLayout layoutGroupCreateDetail;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtTitle;

  private FamilyTransferDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateGroup, @NonNull CommonErrorBinding errorView,
      @NonNull ConstraintLayout layout, @NonNull FrameLayout layoutBottomBtn,
      @NonNull LinearLayout layoutGroupCreateDetail, @NonNull RecyclerView recyclerCommon,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.errorView = errorView;
    this.layout = layout;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutGroupCreateDetail = layoutGroupCreateDetail;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but a non-null parent is still
    // used to build its layout params. Attaching is done by hand below, so bind sees the same
    // detached-or-attached root in both cases.
    View root = inflater.inflate(R.layout.family_transfer_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. That case needs a non-null parent even though
      // the parameter is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyTransferDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id. Checks run in
    // the order below, so only the first missing view is reported and later ones are never looked
    // up.
    missingId: {
      id = R.id.btnCreateGroup;
      Button btnCreateGroup = (Button) rootView.findViewById(id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The nested holder is built as soon as its view is found, before the remaining lookups run.
      CommonErrorBinding binding_errorView = CommonErrorBinding.bind(errorView);

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutBottomBtn;
      FrameLayout layoutBottomBtn = (FrameLayout) rootView.findViewById(id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.layoutGroupCreateDetail;
      LinearLayout layoutGroupCreateDetail = (LinearLayout) rootView.findViewById(id);
      if (layoutGroupCreateDetail == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = (RecyclerView) rootView.findViewById(id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = (VSwipRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FamilyTransferDialogBinding((ConstraintLayout) rootView, btnCreateGroup,
          binding_errorView, layout, layoutBottomBtn, layoutGroupCreateDetail, recyclerCommon,
          swipeRefreshLayout, txtTitle);
    }
    // getResourceName returns the package:type/entry form. For example, a missing txtTitle gives a
    // message ending in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
