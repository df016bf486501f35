/*
 * Binds the email-validation screen's confirm button, register panel, retry text and validation
 * message to typed fields. inflate builds the LinearLayout-rooted layout and passes it to bind,
 * which checks the four looked-up ids in order and throws on the first one missing. The root
 * itself is kept both for getRoot and as layoutEmailValidate.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentRegisterEmailValidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout layoutEmailValidate;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtValidateMessage;

  private FragmentRegisterEmailValidateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout layoutEmailValidate,
      @NonNull LinearLayout layoutRegister, @NonNull TextView txtRetry,
      @NonNull TextView txtValidateMessage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutEmailValidate = layoutEmailValidate;
    this.layoutRegister = layoutRegister;
    this.txtRetry = txtRetry;
    this.txtValidateMessage = txtValidateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView runs only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_register_email_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailValidateBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor, so the code after it runs only for a
    // missing view.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup happens here; the root doubles as this field, so id still holds btnConfirm's
      // value and this step cannot cause the missing-view error.
      LinearLayout layoutEmailValidate = (LinearLayout) rootView;

      id = R.id.layoutRegister;
      LinearLayout layoutRegister = (LinearLayout) rootView.findViewById(id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.txtRetry;
      TextView txtRetry = (TextView) rootView.findViewById(id);
      if (txtRetry == null) {
        break missingId;
      }

      id = R.id.txtValidateMessage;
      TextView txtValidateMessage = (TextView) rootView.findViewById(id);
      if (txtValidateMessage == null) {
        break missingId;
      }

      // Every argument is non-null at this point because each lookup was checked.
      return new FragmentRegisterEmailValidateBinding((LinearLayout) rootView, btnConfirm,
          layoutEmailValidate, layoutRegister, txtRetry, txtValidateMessage);
    }
    // If txtRetry were absent, id would hold R.id.txtRetry and the message would end with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
