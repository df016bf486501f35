/*
 * Binds the views of the item_bind_account_reward layout: a drawee image and four text views under
 * a ConstraintLayout root. inflate creates the layout, optionally adds it to a parent, and returns
 * bind's result. bind resolves the five child views by ID before calling the private constructor,
 * so each public field is set once and is non-null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemBindAccountRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView ivDiamond;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtLimit;

  @NonNull
  public final TextView txtPrice;

  private ItemBindAccountRewardBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView ivDiamond, @NonNull TextView txtCount, @NonNull TextView txtDes,
      @NonNull TextView txtLimit, @NonNull TextView txtPrice) {
    this.root = root;
    this.ivDiamond = ivDiamond;
    this.txtCount = txtCount;
    this.txtDes = txtDes;
    this.txtLimit = txtLimit;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBindAccountRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindAccountRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added only through the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bind_account_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindAccountRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so if both txtDes and txtPrice are absent only txtDes is
    // reported, because it is checked earlier.
    missingId: {
      id = R.id.ivDiamond;
      SimpleDraweeView ivDiamond = rootView.findViewById(id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtLimit;
      TextView txtLimit = rootView.findViewById(id);
      if (txtLimit == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the child views were already
      // checked above.
      return new ItemBindAccountRewardBinding((ConstraintLayout) rootView, ivDiamond, txtCount,
          txtDes, txtLimit, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
