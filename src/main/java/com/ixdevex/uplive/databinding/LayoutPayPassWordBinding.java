/*
 * Holds typed references to a password layout: the PwdEditText input, the text under
 * pay_pass_word_text and the text under pay_pass_forget_pass_word. inflate reads the layout and
 * passes the root to bind. bind looks up the three children by id in order and builds the binding
 * only if all are present; otherwise it throws with the resource name of the first missing id. The
 * root must be a LinearLayout for the cast in bind to succeed.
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
import com.ixdevex.uplive.widget.PwdEditText;

public final class LayoutPayPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final PwdEditText passwordInput;

  @NonNull
  public final TextView passwordText;

  private LayoutPayPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPasswordText, @NonNull PwdEditText passwordInput,
      @NonNull TextView passwordText) {
    this.rootView = rootView;
    this.forgetPasswordText = forgetPasswordText;
    this.passwordInput = passwordInput;
    this.passwordText = passwordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView, keeps the returned View as the
    // layout's own root; with attach set to true, the inflater would return parent instead, and
    // bind would search from that.
    View root = inflater.inflate(R.layout.layout_pay_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayPassWordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Example: if pay_pass_word_edit is absent, forgetPasswordText is found first, then id is set
    // to pay_pass_word_edit, the null check breaks out here, and the message names
    // pay_pass_word_edit.
    missingId: {
      id = R.id.pay_pass_forget_pass_word;
      TextView forgetPasswordText = rootView.findViewById(id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.pay_pass_word_edit;
      PwdEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.pay_pass_word_text;
      TextView passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      return new LayoutPayPassWordBinding((LinearLayout) rootView, forgetPasswordText,
          passwordInput, passwordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
