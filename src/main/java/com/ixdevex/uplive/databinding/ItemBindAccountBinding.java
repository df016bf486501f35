/*
 * Gives typed access to the views of the item_bind_account layout: one image view and five text
 * views under a RelativeLayout root. The three-argument inflate builds the layout and passes its
 * root to bind, and the one-argument form calls it with no parent. bind finds each child by ID in
 * declaration order and builds the binding only when all six are present; otherwise it throws with
 * the name of the first missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemBindAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBindType;

  @NonNull
  public final TextView txtBind;

  @NonNull
  public final TextView txtBindAccount;

  @NonNull
  public final TextView txtBindAccountArrow;

  @NonNull
  public final TextView txtBindType;

  @NonNull
  public final TextView txtReward;

  private ItemBindAccountBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBindType,
      @NonNull TextView txtBind, @NonNull TextView txtBindAccount,
      @NonNull TextView txtBindAccountArrow, @NonNull TextView txtBindType,
      @NonNull TextView txtReward) {
    this.root = root;
    this.ivBindType = ivBindType;
    this.txtBind = txtBind;
    this.txtBindAccount = txtBindAccount;
    this.txtBindAccountArrow = txtBindAccountArrow;
    this.txtBindType = txtBindType;
    this.txtReward = txtReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps the parent's layout
    // params while leaving the attach decision to this method.
    View root = inflater.inflate(R.layout.item_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: any lookup that returns null jumps past the
    // return to the throw, with id still holding that lookup's ID.
    missingId: {
      id = R.id.ivBindType;
      ImageView ivBindType = rootView.findViewById(id);
      if (ivBindType == null) {
        break missingId;
      }

      id = R.id.txtBind;
      TextView txtBind = rootView.findViewById(id);
      if (txtBind == null) {
        break missingId;
      }

      id = R.id.txtBindAccount;
      TextView txtBindAccount = rootView.findViewById(id);
      if (txtBindAccount == null) {
        break missingId;
      }

      id = R.id.txtBindAccountArrow;
      TextView txtBindAccountArrow = rootView.findViewById(id);
      if (txtBindAccountArrow == null) {
        break missingId;
      }

      id = R.id.txtBindType;
      TextView txtBindType = rootView.findViewById(id);
      if (txtBindType == null) {
        break missingId;
      }

      id = R.id.txtReward;
      TextView txtReward = rootView.findViewById(id);
      if (txtReward == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemBindAccountBinding((RelativeLayout) rootView, ivBindType, txtBind,
          txtBindAccount, txtBindAccountArrow, txtBindType, txtReward);
    }
    // getResourceName turns the integer ID into a name such as package:id/txtReward, so the
    // exception names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
