/*
 * Binds the dialog_first_guest_login layout, a LinearLayout root holding four TextViews that bind
 * finds by ID and hands to the private constructor. Callers either inflate the layout, optionally
 * adding it to a parent, or pass an already inflated root to bind. Both inflate overloads end in
 * bind, which throws rather than return a binding with a view missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogFirstGuestLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancle;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  private DialogFirstGuestLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCancle, @NonNull TextView txtMessage, @NonNull TextView txtOk,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtCancle = txtCancle;
    this.txtMessage = txtMessage;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // own layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_guest_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstGuestLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break leaves the block with id still holding the lookup that failed, so the code below
    // can name it; the checks run txtCancle, txtMessage, txtOk, txtTitle, so when several are
    // absent only the first in that order is reported.
    missingId: {
      id = R.id.txtCancle;
      TextView txtCancle = rootView.findViewById(id);
      if (txtCancle == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = rootView.findViewById(id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogFirstGuestLoginBinding((LinearLayout) rootView, txtCancle, txtMessage,
          txtOk, txtTitle);
    }
    // getResourceName turns the int ID into its full package:type/entry name; a missing txtOk, for
    // example, gives a message ending in id/txtOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
