/*
 * Holds typed references to the six required child views of pk_theme_invited_pop plus its
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing view straight to bind. Both paths end in bind, which looks up each ID under the
 * root. It yields an immutable binding, or a NullPointerException naming the first absent view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class PkThemeInvitedPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private PkThemeInvitedPopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnReject, @NonNull ImageView ivClose, @NonNull LinearLayout llBtns,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.ivClose = ivClose;
    this.llBtns = llBtns;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkThemeInvitedPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root carries no layout params
    // from a container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkThemeInvitedPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own top view here because attaching is done separately below; bind
    // needs that view to search under and to cast.
    View root = inflater.inflate(R.layout.pk_theme_invited_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkThemeInvitedPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. With btnAccept present and
    // btnReject absent, id still holds R.id.btnReject when control reaches the throw below.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PkThemeInvitedPopBinding((ConstraintLayout) rootView, btnAccept, btnReject,
          ivClose, llBtns, tvHint, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the failure shows which
    // entry is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
