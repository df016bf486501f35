/*
 * Binds the email registration form's views to typed fields: confirm button, show-password
 * checkbox, account, new-account and password inputs, forgot-password row and message text.
 * inflate builds the LinearLayout-rooted layout and passes it to bind, and bind can also be called
 * on an existing tree. bind looks up each required child in a fixed order and throws on the first
 * one absent, so a returned binding never holds a null field. The root is exposed both through
 * getRoot and as the layoutEmail field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class FragmentRegisterEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A CheckBox, so its checked state rather than an image carries the show-password toggle.
   */
  @NonNull
  public final CheckBox ivShowPassword;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final RelativeLayout layoutEmailAccount;

  @NonNull
  public final RelativeLayout layoutEmailAccountNew;

  @NonNull
  public final LinearLayout layoutForgotPassword;

  @NonNull
  public final RelativeLayout layoutPassword;

  @NonNull
  public final View line2;

  /**
   * UpEditText is the app's own input widget, cast directly from the lookup.
   */
  @NonNull
  public final UpEditText textEmailAccount;

  @NonNull
  public final UpEditText textEmailAccountNew;

  @NonNull
  public final UpEditText textEmailPassword;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtMessage;

  private FragmentRegisterEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox ivShowPassword, @NonNull LinearLayout layoutEmail,
      @NonNull RelativeLayout layoutEmailAccount, @NonNull RelativeLayout layoutEmailAccountNew,
      @NonNull LinearLayout layoutForgotPassword, @NonNull RelativeLayout layoutPassword,
      @NonNull View line2, @NonNull UpEditText textEmailAccount,
      @NonNull UpEditText textEmailAccountNew, @NonNull UpEditText textEmailPassword,
      @NonNull TextView txtForgotPassword, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivShowPassword = ivShowPassword;
    this.layoutEmail = layoutEmail;
    this.layoutEmailAccount = layoutEmailAccount;
    this.layoutEmailAccountNew = layoutEmailAccountNew;
    this.layoutForgotPassword = layoutForgotPassword;
    this.layoutPassword = layoutPassword;
    this.line2 = line2;
    this.textEmailAccount = textEmailAccount;
    this.textEmailAccountNew = textEmailAccountNew;
    this.textEmailPassword = textEmailPassword;
    this.txtForgotPassword = txtForgotPassword;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. Inflating
    // with false and adding afterwards keeps the parent's layout params while attaching only on
    // request.
    View root = inflater.inflate(R.layout.fragment_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error below can name whichever id failed.
    int id;
    // Any null lookup jumps past the constructor call, so partial bindings are never built.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      CheckBox ivShowPassword = (CheckBox) rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      // layoutEmail is the root itself rather than a lookup, so id keeps ivShowPassword's value
      // and this step can never trigger the missing-view error. A root that is not a LinearLayout
      // throws ClassCastException here instead.
      LinearLayout layoutEmail = (LinearLayout) rootView;

      // The field name differs from the id: the view with id layoutAccount fills
      // layoutEmailAccount.
      id = R.id.layoutAccount;
      RelativeLayout layoutEmailAccount = (RelativeLayout) rootView.findViewById(id);
      if (layoutEmailAccount == null) {
        break missingId;
      }

      // Likewise, the id layoutAccountNew fills layoutEmailAccountNew.
      id = R.id.layoutAccountNew;
      RelativeLayout layoutEmailAccountNew = (RelativeLayout) rootView.findViewById(id);
      if (layoutEmailAccountNew == null) {
        break missingId;
      }

      id = R.id.layoutForgotPassword;
      LinearLayout layoutForgotPassword = (LinearLayout) rootView.findViewById(id);
      if (layoutForgotPassword == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      RelativeLayout layoutPassword = (RelativeLayout) rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.textEmailAccount;
      UpEditText textEmailAccount = (UpEditText) rootView.findViewById(id);
      if (textEmailAccount == null) {
        break missingId;
      }

      id = R.id.textEmailAccountNew;
      UpEditText textEmailAccountNew = (UpEditText) rootView.findViewById(id);
      if (textEmailAccountNew == null) {
        break missingId;
      }

      id = R.id.textEmailPassword;
      UpEditText textEmailPassword = (UpEditText) rootView.findViewById(id);
      if (textEmailPassword == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = (TextView) rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as layoutEmail.
      return new FragmentRegisterEmailBinding((LinearLayout) rootView, btnConfirm, ivShowPassword,
          layoutEmail, layoutEmailAccount, layoutEmailAccountNew, layoutForgotPassword,
          layoutPassword, line2, textEmailAccount, textEmailAccountNew, textEmailPassword,
          txtForgotPassword, txtMessage);
    }
    // For example, if only txtMessage is missing, all earlier lookups succeed and the message
    // carries txtMessage's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
