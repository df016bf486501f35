/*
 * Wraps the dialog_lucky_user layout: inflate creates it and optionally adds it to a parent, and
 * bind resolves five required children of the ConstraintLayout root into final fields. A binding
 * is produced only when all five are present. Otherwise the first absent id, checked in the order
 * ivClose, ivDecoration, layoutLuckDetail, txtConfirm, txtText, is named in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogLuckyUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final LinearLayout layoutLuckDetail;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtText;

  private DialogLuckyUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDecoration, @NonNull LinearLayout layoutLuckDetail,
      @NonNull TextView txtConfirm, @NonNull TextView txtText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDecoration = ivDecoration;
    this.layoutLuckDetail = layoutLuckDetail;
    this.txtConfirm = txtConfirm;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lucky_user, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDecoration;
      ImageView ivDecoration = (ImageView) rootView.findViewById(id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.layoutLuckDetail;
      // If a view with this id exists but is not a LinearLayout, the cast throws
      // ClassCastException; the null check covers only a missing view.
      LinearLayout layoutLuckDetail = (LinearLayout) rootView.findViewById(id);
      if (layoutLuckDetail == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = (TextView) rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = (TextView) rootView.findViewById(id);
      if (txtText == null) {
        break missingId;
      }

      return new DialogLuckyUserBinding((ConstraintLayout) rootView, ivClose, ivDecoration,
          layoutLuckDetail, txtConfirm, txtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
