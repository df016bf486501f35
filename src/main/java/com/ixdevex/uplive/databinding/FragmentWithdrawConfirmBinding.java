/*
 * Binds the fragment_withdraw_confirm layout, a LinearLayout root that holds one TextView with ID
 * txtWithDrawMessage. Both inflate overloads end in bind. bind returns a binding only when that
 * TextView is found and otherwise throws a NullPointerException naming the missing ID.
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

public final class FragmentWithdrawConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private FragmentWithdrawConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Adding the root to it happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdraw_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtWithDrawMessage;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FragmentWithdrawConfirmBinding((LinearLayout) rootView, message);
    }
    // Reached only through the break, so id still holds R.id.txtWithDrawMessage and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
