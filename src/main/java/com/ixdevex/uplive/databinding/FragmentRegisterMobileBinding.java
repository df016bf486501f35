/*
 * Binds the mobile registration form's views to typed fields, covering the country picker texts,
 * mobile, verify-code and password inputs, send-code and set-password texts, separator lines and
 * confirm button. inflate builds the LinearLayout-rooted layout and passes it to bind, which may
 * also be called on an existing tree. bind resolves twenty-two children one by one and throws on
 * the first missing id, so a returned binding has every field set. Several field names differ from
 * their layout ids, so the mapping in bind is the reference when renaming views in the layout.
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

public final class FragmentRegisterMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final UpEditText editMobile;

  @NonNull
  public final UpEditText editVerifyCode;

  /**
   * A CheckBox, so the show-password state is read from its checked flag.
   */
  @NonNull
  public final CheckBox ivShowPassword;

  /**
   * Always the root view itself, not a child; the child whose id is layoutMobile is held in
   * layoutMobileInput.
   */
  @NonNull
  public final LinearLayout layoutMobile;

  @NonNull
  public final RelativeLayout layoutMobileCountry;

  @NonNull
  public final RelativeLayout layoutMobileEdit;

  @NonNull
  public final LinearLayout layoutMobileForgotPassword;

  @NonNull
  public final LinearLayout layoutMobileInput;

  @NonNull
  public final RelativeLayout layoutMobilePassword;

  @NonNull
  public final RelativeLayout layoutMobileVerify;

  /**
   * line, line1 and line2 are plain Views with no cast, so any view class may carry these ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final UpEditText textPassword;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtCountryLabel;

  @NonNull
  public final TextView txtCountryName;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtSendVCode;

  @NonNull
  public final TextView txtSetPassword;

  private FragmentRegisterMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull UpEditText editMobile, @NonNull UpEditText editVerifyCode,
      @NonNull CheckBox ivShowPassword, @NonNull LinearLayout layoutMobile,
      @NonNull RelativeLayout layoutMobileCountry, @NonNull RelativeLayout layoutMobileEdit,
      @NonNull LinearLayout layoutMobileForgotPassword, @NonNull LinearLayout layoutMobileInput,
      @NonNull RelativeLayout layoutMobilePassword, @NonNull RelativeLayout layoutMobileVerify,
      @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull UpEditText textPassword, @NonNull TextView txtCountryCode,
      @NonNull TextView txtCountryLabel, @NonNull TextView txtCountryName,
      @NonNull TextView txtForgotPassword, @NonNull TextView txtMessage, @NonNull TextView txtMobile,
      @NonNull TextView txtSendVCode, @NonNull TextView txtSetPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editMobile = editMobile;
    this.editVerifyCode = editVerifyCode;
    this.ivShowPassword = ivShowPassword;
    this.layoutMobile = layoutMobile;
    this.layoutMobileCountry = layoutMobileCountry;
    this.layoutMobileEdit = layoutMobileEdit;
    this.layoutMobileForgotPassword = layoutMobileForgotPassword;
    this.layoutMobileInput = layoutMobileInput;
    this.layoutMobilePassword = layoutMobilePassword;
    this.layoutMobileVerify = layoutMobileVerify;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.textPassword = textPassword;
    this.txtCountryCode = txtCountryCode;
    this.txtCountryLabel = txtCountryLabel;
    this.txtCountryName = txtCountryName;
    this.txtForgotPassword = txtForgotPassword;
    this.txtMessage = txtMessage;
    this.txtMobile = txtMobile;
    this.txtSendVCode = txtSendVCode;
    this.txtSetPassword = txtSetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and then parent must be non-null. Passing
    // parent to the inflater still lets it compute layout params for the detached root.
    View root = inflater.inflate(R.layout.fragment_register_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterMobileBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup under way so the thrown message names the missing view.
    int id;
    // The first null result breaks out of this block. With several views missing, only the
    // earliest in this order is reported, for example editMobile before textPassword.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editMobile;
      UpEditText editMobile = (UpEditText) rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editVerifyCode;
      UpEditText editVerifyCode = (UpEditText) rootView.findViewById(id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      CheckBox ivShowPassword = (CheckBox) rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      // Not looked up, so id still holds ivShowPassword's value and this step cannot raise the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutMobile = (LinearLayout) rootView;

      // The ids here differ from the field names: layoutCountry fills layoutMobileCountry and
      // layoutEditMobile fills layoutMobileEdit.
      id = R.id.layoutCountry;
      RelativeLayout layoutMobileCountry = (RelativeLayout) rootView.findViewById(id);
      if (layoutMobileCountry == null) {
        break missingId;
      }

      id = R.id.layoutEditMobile;
      RelativeLayout layoutMobileEdit = (RelativeLayout) rootView.findViewById(id);
      if (layoutMobileEdit == null) {
        break missingId;
      }

      // The id layoutForgotPassword fills layoutMobileForgotPassword.
      id = R.id.layoutForgotPassword;
      LinearLayout layoutMobileForgotPassword = (LinearLayout) rootView.findViewById(id);
      if (layoutMobileForgotPassword == null) {
        break missingId;
      }

      // Because the field layoutMobile already holds the root, the child with id layoutMobile is
      // bound to layoutMobileInput; renaming either side breaks this pairing.
      id = R.id.layoutMobile;
      LinearLayout layoutMobileInput = (LinearLayout) rootView.findViewById(id);
      if (layoutMobileInput == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      RelativeLayout layoutMobilePassword = (RelativeLayout) rootView.findViewById(id);
      if (layoutMobilePassword == null) {
        break missingId;
      }

      // The id layoutVerifyCode fills layoutMobileVerify.
      id = R.id.layoutVerifyCode;
      RelativeLayout layoutMobileVerify = (RelativeLayout) rootView.findViewById(id);
      if (layoutMobileVerify == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This id is taken from the com.facebook library's R class rather than the app's, so the
      // layout's separator must carry that library's line1 id to be found.
      id = com.facebook.R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.textPassword;
      UpEditText textPassword = (UpEditText) rootView.findViewById(id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextView txtCountryCode = (TextView) rootView.findViewById(id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtCountryLabel;
      TextView txtCountryLabel = (TextView) rootView.findViewById(id);
      if (txtCountryLabel == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView txtCountryName = (TextView) rootView.findViewById(id);
      if (txtCountryName == null) {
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

      id = R.id.txtMobile;
      TextView txtMobile = (TextView) rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtSendVCode;
      TextView txtSendVCode = (TextView) rootView.findViewById(id);
      if (txtSendVCode == null) {
        break missingId;
      }

      id = R.id.txtSetPassword;
      TextView txtSetPassword = (TextView) rootView.findViewById(id);
      if (txtSetPassword == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as layoutMobile.
      return new FragmentRegisterMobileBinding((LinearLayout) rootView, btnConfirm, editMobile,
          editVerifyCode, ivShowPassword, layoutMobile, layoutMobileCountry, layoutMobileEdit,
          layoutMobileForgotPassword, layoutMobileInput, layoutMobilePassword, layoutMobileVerify,
          line, line1, line2, textPassword, txtCountryCode, txtCountryLabel, txtCountryName,
          txtForgotPassword, txtMessage, txtMobile, txtSendVCode, txtSetPassword);
    }
    // Reached only after a break; for example, a layout without txtSendVCode reports the full
    // resource name of txtSendVCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
