/*
 * Holds typed references into the dialog_ins_login layout: a RelativeLayout root with an ImageView
 * and four TextViews. inflate builds the tree from the layout resource and passes the root to
 * bind. bind performs five ID lookups, keeps each result in a local, and passes them with the cast
 * root to the private constructor, the only way an instance is made.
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

public final class DialogInsLoginBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, whose RelativeLayout return type narrows
   * ViewBinding's View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private DialogInsLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView txtConfirm, @NonNull TextView txtContact, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.txtConfirm = txtConfirm;
    this.txtContact = txtContact;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the root is returned detached and added to
    // parent only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ins_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogInsLoginBinding((RelativeLayout) rootView, ivClose, txtConfirm, txtContact,
          txtMsg, txtTitle);
    }
    // Only reached through a break; the last assigned id is the missing one, e.g. txtMsg if
    // ivClose, txtConfirm and txtContact were found but txtMsg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
