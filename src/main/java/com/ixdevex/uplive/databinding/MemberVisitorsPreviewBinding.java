/*
 * Binds the member_visitors_preview layout, a ConstraintLayout root with eleven children found by
 * ID. inflate creates the tree and passes its root to bind. bind looks up the children in a fixed
 * order and throws naming the first one absent. Otherwise it builds the binding, whose public
 * final fields then keep pointing at those views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class MemberVisitorsPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView diamondsReceiveBtn;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView todayDiamondsTv;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtShowMore;

  @NonNull
  public final TextView txtTry;

  /**
   * Typed as plain View, so whatever class carries this ID is accepted; this lookup can fail only
   * by returning null.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is its only caller and has null-checked every argument first.
   */
  private MemberVisitorsPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull TextView diamondsReceiveBtn,
      @NonNull ImageView ivImage, @NonNull LinearLayout layoutError,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull TextView todayDiamondsTv, @NonNull TextView txtDes, @NonNull TextView txtShowMore,
      @NonNull TextView txtTry, @NonNull View view) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.diamondsReceiveBtn = diamondsReceiveBtn;
    this.ivImage = ivImage;
    this.layoutError = layoutError;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.todayDiamondsTv = todayDiamondsTv;
    this.txtDes = txtDes;
    this.txtShowMore = txtShowMore;
    this.txtTry = txtTry;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberVisitorsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberVisitorsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root for bind; addView below attaches it
    // and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.member_visitors_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberVisitorsPreviewBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // Example: if recyclerView is absent, dataLayout, diamondsReceiveBtn, ivImage and layoutError
    // are found, the block breaks with id set to R.id.recyclerView, and textView through view are
    // never searched.
    missingId: {
      id = R.id.dataLayout;
      LinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.diamondsReceiveBtn;
      TextView diamondsReceiveBtn = rootView.findViewById(id);
      if (diamondsReceiveBtn == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      // findViewById searches the root and its descendants and returns the first match, so if this
      // ID appears on several views, that first one is bound.
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.todayDiamondsTv;
      TextView todayDiamondsTv = rootView.findViewById(id);
      if (todayDiamondsTv == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtShowMore;
      TextView txtShowMore = rootView.findViewById(id);
      if (txtShowMore == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = rootView.findViewById(id);
      if (txtTry == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new MemberVisitorsPreviewBinding((ConstraintLayout) rootView, dataLayout,
          diamondsReceiveBtn, ivImage, layoutError, recyclerView, textView, todayDiamondsTv,
          txtDes, txtShowMore, txtTry, view);
    }
    // getResourceName turns the int ID held in id into package:type/entry form, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
