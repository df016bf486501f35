/*
 * Binds the dialog_login_guest layout, whose root LinearLayout contains a nested dialog_login
 * section under the id layoutDetail. bind finds that section and delegates to
 * DialogLoginBinding.bind, so the nested login views are reached through loginBinding rather than
 * being held directly.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogLoginGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogLoginBinding loginBinding;

  @NonNull
  public final LinearLayout contentLayout;

  private DialogLoginGuestBinding(@NonNull LinearLayout rootView,
      @NonNull DialogLoginBinding loginBinding, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.loginBinding = loginBinding;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginGuestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.layoutDetail;
      // Looked up as a plain View because DialogLoginBinding.bind does its own cast to
      // ConstraintLayout.
      View layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }
      // Any child missing inside the nested section throws from DialogLoginBinding.bind with that
      // child's id in the message, not layoutDetail.
      DialogLoginBinding loginBinding = DialogLoginBinding.bind(layoutDetail);

      // contentLayout is the same object as rootView; both casts throw ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new DialogLoginGuestBinding((LinearLayout) rootView, loginBinding, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
