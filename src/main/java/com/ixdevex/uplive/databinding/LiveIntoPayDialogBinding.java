/*
 * Wraps an inflated live_into_pay_dialog layout, exposing its ConstraintLayout root plus a close
 * image and four text views as final fields. The inflate overloads end in bind, which finds the
 * five views in order and throws with the resource name of the first one absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveIntoPayDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private LiveIntoPayDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Parentless shortcut: the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static LiveIntoPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIntoPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns this layout's root; attaching happens below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_into_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIntoPayDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order decides which id is reported: if both tvDesc and tvOk are absent, only
    // tvDesc appears in the message.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five views are found; the cast assumes the root is a ConstraintLayout.
      return new LiveIntoPayDialogBinding((ConstraintLayout) rootView, ivClose, tvCancel, tvDesc,
          tvOk, tvTitle);
    }
    // The name has the form package:id/entry, for example ending in id/tvTitle when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
