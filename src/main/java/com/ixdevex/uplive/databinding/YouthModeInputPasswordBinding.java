/*
 * Wraps the youth_mode_input_password layout: a LinearLayout holding a title, an input hint, two
 * password-related text links and a PwdEditText field. inflate loads the layout and hands it to
 * bind. bind looks up the five views in a fixed order and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing ID. The public fields
 * then stay fixed for the life of the binding.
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

public final class YouthModeInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView inputHintText;

  @NonNull
  public final PwdEditText passwordInputEditText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private YouthModeInputPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePasswordText, @NonNull TextView forgetPasswordText,
      @NonNull TextView inputHintText, @NonNull PwdEditText passwordInputEditText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.changePasswordText = changePasswordText;
    this.forgetPasswordText = forgetPasswordText;
    this.inputHintText = inputHintText;
    this.passwordInputEditText = passwordInputEditText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModeInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if supplied, only informs layout params. The root is added to it below, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.youth_mode_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModeInputPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break out of this block carries the ID of
    // the view that was not found.
    missingId: {
      id = R.id.changePwdTv;
      TextView changePasswordText = rootView.findViewById(id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.forgetPwdTv;
      TextView forgetPasswordText = rootView.findViewById(id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.inputHintTv;
      TextView inputHintText = rootView.findViewById(id);
      if (inputHintText == null) {
        break missingId;
      }

      id = R.id.pwdInputEt;
      // The lookup result is cast to PwdEditText on assignment. A view with this ID of another
      // type throws a ClassCastException rather than reaching the null check.
      PwdEditText passwordInputEditText = rootView.findViewById(id);
      if (passwordInputEditText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new YouthModeInputPasswordBinding((LinearLayout) rootView, changePasswordText,
          forgetPasswordText, inputHintText, passwordInputEditText, titleText);
    }
    // Converts the numeric ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
