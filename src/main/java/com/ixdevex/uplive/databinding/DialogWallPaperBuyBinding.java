/*
 * Binds the dialog_wall_paper_buy layout, a LinearLayout root, to five views: three TextViews for
 * the buy action, remaining diamonds and product name, a CheckBox and a RecyclerView. inflate
 * delegates to bind. bind fetches every view by id and builds the instance only when all are
 * present. The binding holds only these references; it sets no text, listeners or adapters.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogWallPaperBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNowBtn;

  @NonNull
  public final TextView diamondLeftTv;

  /**
   * Bound as a plain CheckBox; its checked state and listeners are left entirely to callers.
   */
  @NonNull
  public final CheckBox mCheckBox;

  /**
   * Found but not configured. Callers must give it a layout manager and an adapter before it can
   * show items.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView productNameTv;

  private DialogWallPaperBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView buyNowBtn,
      @NonNull TextView diamondLeftTv, @NonNull CheckBox mCheckBox,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView productNameTv) {
    this.rootView = rootView;
    this.buyNowBtn = buyNowBtn;
    this.diamondLeftTv = diamondLeftTv;
    this.mCheckBox = mCheckBox;
    this.mRecyclerView = mRecyclerView;
    this.productNameTv = productNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWallPaperBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallPaperBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually with addView after inflation, so a null parent with
    // attachToParent set to true fails at that call.
    View root = inflater.inflate(R.layout.dialog_wall_paper_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallPaperBuyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order buyNowBtn, diamondLeftTv, mCheckBox, mRecyclerView, productNameTv.
    // With only productNameTv missing, the first four succeed and the error names productNameTv.
    missingId: {
      id = R.id.buyNowBtn;
      TextView buyNowBtn = rootView.findViewById(id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.diamondLeftTv;
      TextView diamondLeftTv = rootView.findViewById(id);
      if (diamondLeftTv == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = rootView.findViewById(id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = rootView.findViewById(id);
      if (productNameTv == null) {
        break missingId;
      }

      // All five views are present here; the cast requires that bind was given the layout's
      // LinearLayout root.
      return new DialogWallPaperBuyBinding((LinearLayout) rootView, buyNowBtn, diamondLeftTv,
          mCheckBox, mRecyclerView, productNameTv);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
