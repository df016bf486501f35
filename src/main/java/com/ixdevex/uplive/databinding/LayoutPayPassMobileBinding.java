/*
 * Binds a layout that holds two NumEditText inputs, a country text, a send-code text and two plain
 * views under the pay_pass ids. inflate reads the layout and hands its root to bind. bind finds
 * all six children by id in a fixed order and constructs the binding only when each one exists.
 * The first lookup that returns null stops the search, and the resource name of its id goes into
 * the thrown NullPointerException. A layout change that drops or renames one of these ids
 * therefore fails at bind time rather than later on a null field.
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
import com.ixdevex.uplive.widget.NumEditText;

public final class LayoutPayPassMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumEditText codeInput;

  /**
   * The field is typed only as View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View codeView;

  @NonNull
  public final NumEditText mobileInput;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final View mobileView;

  @NonNull
  public final TextView sendCodeText;

  private LayoutPayPassMobileBinding(@NonNull LinearLayout rootView,
      @NonNull NumEditText codeInput, @NonNull View codeView, @NonNull NumEditText mobileInput,
      @NonNull TextView countryText, @NonNull View mobileView, @NonNull TextView sendCodeText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codeView = codeView;
    this.mobileInput = mobileInput;
    this.countryText = countryText;
    this.mobileView = mobileView;
    this.sendCodeText = sendCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayPassMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayPassMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay_pass_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayPassMobileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order listed, so if both pay_pass_code and pay_pass_mobile were missing,
    // only pay_pass_code would be reported, because the block exits at the first null.
    missingId: {
      id = R.id.pay_pass_code;
      NumEditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.pay_pass_code_view;
      View codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.pay_pass_mobile;
      NumEditText mobileInput = rootView.findViewById(id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.pay_pass_mobile_country;
      TextView countryText = rootView.findViewById(id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.pay_pass_mobile_view;
      View mobileView = rootView.findViewById(id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.pay_pass_send_code;
      TextView sendCodeText = rootView.findViewById(id);
      if (sendCodeText == null) {
        break missingId;
      }

      return new LayoutPayPassMobileBinding((LinearLayout) rootView, codeInput, codeView,
          mobileInput, countryText, mobileView, sendCodeText);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the id as named in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
