/*
 * Holds typed references to the views of the set_bind_mobile layout, so callers reach them as
 * fields instead of looking each one up by id. Either inflate overload builds the view tree and
 * hands its root to bind, which finds all seventeen child views in a fixed order and passes them
 * to the private constructor. bind can also be called alone on a tree inflated elsewhere. The
 * object keeps no other state, and every field is set once and never reassigned.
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

public final class SetBindMobileBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnConfirm;

  /**
   * Bound to R.id.countryRL; layoutCountry below is a separate LinearLayout bound to
   * R.id.layoutCountry.
   */
  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final UpEditText editMobile;

  @NonNull
  public final UpEditText editVerifyCode;

  /**
   * Bound to R.id.ivShowPassword and cast to CheckBox, so that id must sit on a CheckBox or a
   * subclass of it in the layout.
   */
  @NonNull
  public final CheckBox showPasswordCheck;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final RelativeLayout layoutEditMobile;

  @NonNull
  public final RelativeLayout layoutPassword;

  @NonNull
  public final RelativeLayout layoutVerifyCode;

  /**
   * Bound to R.id.line and kept as a plain View, so any view type under that id passes.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  /**
   * Bound to R.id.textPassword.
   */
  @NonNull
  public final UpEditText passwordEdit;

  @NonNull
  public final TextView bindMessageText;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final TextView countryLabelText;

  @NonNull
  public final TextView countryNameText;

  /**
   * Bound to R.id.txtSendVCode.
   */
  @NonNull
  public final TextView sendVerifyCodeText;

  private SetBindMobileBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnConfirm,
      @NonNull LinearLayout countryLayout, @NonNull UpEditText editMobile,
      @NonNull UpEditText editVerifyCode, @NonNull CheckBox showPasswordCheck,
      @NonNull LinearLayout layoutCountry, @NonNull RelativeLayout layoutEditMobile,
      @NonNull RelativeLayout layoutPassword, @NonNull RelativeLayout layoutVerifyCode,
      @NonNull View divider, @NonNull View secondDivider, @NonNull UpEditText passwordEdit,
      @NonNull TextView bindMessageText, @NonNull TextView countryCodeText,
      @NonNull TextView countryLabelText, @NonNull TextView countryNameText,
      @NonNull TextView sendVerifyCodeText) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.countryLayout = countryLayout;
    this.editMobile = editMobile;
    this.editVerifyCode = editVerifyCode;
    this.showPasswordCheck = showPasswordCheck;
    this.layoutCountry = layoutCountry;
    this.layoutEditMobile = layoutEditMobile;
    this.layoutPassword = layoutPassword;
    this.layoutVerifyCode = layoutVerifyCode;
    this.divider = divider;
    this.secondDivider = secondDivider;
    this.passwordEdit = passwordEdit;
    this.bindMessageText = bindMessageText;
    this.countryCodeText = countryCodeText;
    this.countryLabelText = countryLabelText;
    this.countryNameText = countryNameText;
    this.sendVerifyCodeText = sendVerifyCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SetBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container resolves the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and inflate
    // returns the layout's own root; had it passed true, inflate would return the parent, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.set_bind_mobile, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetBindMobileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup breaks out with id still set to that
    // value, so the error names the first missing view.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the exception
    // below, and only a full run of lookups reaches return.
    missingId: {
      id = R.id.btnConfirm;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class makes the cast throw ClassCastException instead of taking the missing-view
      // path.
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countryRL;
      LinearLayout countryLayout = (LinearLayout) rootView.findViewById(id);
      if (countryLayout == null) {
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
      CheckBox showPasswordCheck = (CheckBox) rootView.findViewById(id);
      if (showPasswordCheck == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      LinearLayout layoutCountry = (LinearLayout) rootView.findViewById(id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layoutEditMobile;
      RelativeLayout layoutEditMobile = (RelativeLayout) rootView.findViewById(id);
      if (layoutEditMobile == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      RelativeLayout layoutPassword = (RelativeLayout) rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutVerifyCode;
      RelativeLayout layoutVerifyCode = (RelativeLayout) rootView.findViewById(id);
      if (layoutVerifyCode == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Unlike the other ids, this one is taken from com.facebook.R, so it must equal the id that
      // the layout gives this view.
      id = com.facebook.R.id.line1;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.textPassword;
      UpEditText passwordEdit = (UpEditText) rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.txtBindMessage;
      TextView bindMessageText = (TextView) rootView.findViewById(id);
      if (bindMessageText == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextView countryCodeText = (TextView) rootView.findViewById(id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.txtCountryLabel;
      TextView countryLabelText = (TextView) rootView.findViewById(id);
      if (countryLabelText == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView countryNameText = (TextView) rootView.findViewById(id);
      if (countryNameText == null) {
        break missingId;
      }

      id = R.id.txtSendVCode;
      TextView sendVerifyCodeText = (TextView) rootView.findViewById(id);
      if (sendVerifyCodeText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a tree whose root is another type throws
      // ClassCastException after every lookup has succeeded.
      return new SetBindMobileBinding((LinearLayout) rootView, btnConfirm, countryLayout,
          editMobile, editVerifyCode, showPasswordCheck, layoutCountry, layoutEditMobile,
          layoutPassword, layoutVerifyCode, divider, secondDivider, passwordEdit, bindMessageText,
          countryCodeText, countryLabelText, countryNameText, sendVerifyCodeText);
    }
    // getResourceName returns the full package:type/entry name; for example, if no view carries
    // R.id.editMobile, id still holds that value at the break and the message ends in
    // "<package>:id/editMobile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
