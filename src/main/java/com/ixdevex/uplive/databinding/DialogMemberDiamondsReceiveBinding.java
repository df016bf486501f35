/*
 * Holds the six required child views of the dialog_member_diamonds_receive layout under a
 * ConstraintLayout root. Both inflate overloads end in bind, which searches the tree once per id
 * in field order and builds the binding only when every search succeeds. A caller that already has
 * the inflated view can call bind directly. Afterwards callers use the views through the public
 * final fields with no further lookups.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogMemberDiamondsReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogMdrClose;

  @NonNull
  public final ImageView dialogMdrIcon;

  @NonNull
  public final FrameLayout dialogMdrOpen;

  @NonNull
  public final TextView dialogMdrTitle;

  @NonNull
  public final ImageView ivWxFlag;

  @NonNull
  public final TextView txtMemberBuy;

  private DialogMemberDiamondsReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogMdrClose, @NonNull ImageView dialogMdrIcon,
      @NonNull FrameLayout dialogMdrOpen, @NonNull TextView dialogMdrTitle,
      @NonNull ImageView ivWxFlag, @NonNull TextView txtMemberBuy) {
    this.rootView = rootView;
    this.dialogMdrClose = dialogMdrClose;
    this.dialogMdrIcon = dialogMdrIcon;
    this.dialogMdrOpen = dialogMdrOpen;
    this.dialogMdrTitle = dialogMdrTitle;
    this.ivWxFlag = ivWxFlag;
    this.txtMemberBuy = txtMemberBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberDiamondsReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberDiamondsReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned; the parent, when given,
    // is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_member_diamonds_receive, parent, false);
    // Adding here rather than in the inflater keeps root pointing at the dialog's own view; a true
    // flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberDiamondsReceiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The resource ids use underscores, such as dialog_mdr_close, while the matching fields use
      // camel case, such as dialogMdrClose; the error message reports the resource name, not the
      // field name.
      id = R.id.dialog_mdr_close;
      TextView dialogMdrClose = (TextView) rootView.findViewById(id);
      if (dialogMdrClose == null) {
        break missingId;
      }

      id = R.id.dialog_mdr_icon;
      ImageView dialogMdrIcon = (ImageView) rootView.findViewById(id);
      if (dialogMdrIcon == null) {
        break missingId;
      }

      id = R.id.dialog_mdr_open;
      FrameLayout dialogMdrOpen = (FrameLayout) rootView.findViewById(id);
      if (dialogMdrOpen == null) {
        break missingId;
      }

      id = R.id.dialog_mdr_title;
      TextView dialogMdrTitle = (TextView) rootView.findViewById(id);
      if (dialogMdrTitle == null) {
        break missingId;
      }

      id = R.id.ivWxFlag;
      ImageView ivWxFlag = (ImageView) rootView.findViewById(id);
      if (ivWxFlag == null) {
        break missingId;
      }

      id = R.id.txtMemberBuy;
      TextView txtMemberBuy = (TextView) rootView.findViewById(id);
      if (txtMemberBuy == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root must itself be a
      // ConstraintLayout or this cast throws.
      return new DialogMemberDiamondsReceiveBinding((ConstraintLayout) rootView, dialogMdrClose,
          dialogMdrIcon, dialogMdrOpen, dialogMdrTitle, ivWxFlag, txtMemberBuy);
    }
    // id holds whichever lookup failed, so a missing txtMemberBuy yields a message ending in its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
