/*
 * Binds the activity_pay_pass screen, exposing its close icon, text views, dialog and word views,
 * verify area and three included layouts as typed fields. bind walks eleven id lookups in a fixed
 * order and aborts at the first null, so an instance exists only when every required view was
 * found. The toolbar, the mobile code layout and the password layout are each found as a plain
 * View and then wrapped in their own binding classes, which are kept here as nested fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityPayPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView payPassClose;

  @NonNull
  public final TextView payPassContent;

  /**
   * Held as a plain View, so bind checks only that the id exists, not its widget type.
   */
  @NonNull
  public final View payPassContentDialog;

  /**
   * Not a child lookup: bind sets it to the root itself, so layout and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Nested binding over the view with id pay_pass_mobile_code_layout; the field name differs from
   * the id.
   */
  @NonNull
  public final LayoutPayPassMobileBinding mobileCodeLayout;

  @NonNull
  public final TextView payPassNextOk;

  @NonNull
  public final ToolbarBinding payPassToolbar;

  @NonNull
  public final TextView payPassVerify;

  @NonNull
  public final TextView payPassVerifyContent;

  @NonNull
  public final RelativeLayout payPassVerifyLayout;

  @NonNull
  public final LayoutPayPassWordBinding payPassWordLayout;

  @NonNull
  public final View payPassWordView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPayPassBinding(@NonNull LinearLayout root, @NonNull ImageView payPassClose,
      @NonNull TextView payPassContent, @NonNull View payPassContentDialog,
      @NonNull LinearLayout layout, @NonNull LayoutPayPassMobileBinding mobileCodeLayout,
      @NonNull TextView payPassNextOk, @NonNull ToolbarBinding payPassToolbar,
      @NonNull TextView payPassVerify, @NonNull TextView payPassVerifyContent,
      @NonNull RelativeLayout payPassVerifyLayout,
      @NonNull LayoutPayPassWordBinding payPassWordLayout, @NonNull View payPassWordView) {
    this.root = root;
    this.payPassClose = payPassClose;
    this.payPassContent = payPassContent;
    this.payPassContentDialog = payPassContentDialog;
    this.layout = layout;
    this.mobileCodeLayout = mobileCodeLayout;
    this.payPassNextOk = payPassNextOk;
    this.payPassToolbar = payPassToolbar;
    this.payPassVerify = payPassVerify;
    this.payPassVerifyContent = payPassVerifyContent;
    this.payPassVerifyLayout = payPassVerifyLayout;
    this.payPassWordLayout = payPassWordLayout;
    this.payPassWordView = payPassWordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPayPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below when asked, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pay_pass_close;
      ImageView payPassClose = rootView.findViewById(id);
      if (payPassClose == null) {
        break missingId;
      }

      id = R.id.pay_pass_content;
      TextView payPassContent = rootView.findViewById(id);
      if (payPassContent == null) {
        break missingId;
      }

      id = R.id.pay_pass_content_dialog;
      View payPassContentDialog = rootView.findViewById(id);
      if (payPassContentDialog == null) {
        break missingId;
      }

      // Needs no lookup or null check; a root that is not a LinearLayout throws ClassCastException
      // here before any later view is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.pay_pass_mobile_code_layout;
      View payPassMobileCodeLayout = rootView.findViewById(id);
      if (payPassMobileCodeLayout == null) {
        break missingId;
      }
      // Each include is wrapped right after its own null check, so a later missing view can still
      // abort after this nested binding was built, and that binding is then discarded.
      LayoutPayPassMobileBinding mobileCodeLayout = LayoutPayPassMobileBinding.bind(payPassMobileCodeLayout);

      id = R.id.pay_pass_next_ok;
      TextView payPassNextOk = rootView.findViewById(id);
      if (payPassNextOk == null) {
        break missingId;
      }

      id = R.id.pay_pass_toolbar;
      View payPassToolbar = rootView.findViewById(id);
      if (payPassToolbar == null) {
        break missingId;
      }
      // The local is named binding_payPassToolbar because payPassToolbar already names the raw
      // included view in this scope.
      ToolbarBinding binding_payPassToolbar = ToolbarBinding.bind(payPassToolbar);

      id = R.id.pay_pass_verify;
      TextView payPassVerify = rootView.findViewById(id);
      if (payPassVerify == null) {
        break missingId;
      }

      id = R.id.pay_pass_verify_content;
      TextView payPassVerifyContent = rootView.findViewById(id);
      if (payPassVerifyContent == null) {
        break missingId;
      }

      id = R.id.pay_pass_verify_layout;
      // Typed lookup: if the id resolves to a view that is not a RelativeLayout, the assignment
      // from the generic findViewById throws ClassCastException rather than breaking out.
      RelativeLayout payPassVerifyLayout = rootView.findViewById(id);
      if (payPassVerifyLayout == null) {
        break missingId;
      }

      id = R.id.pay_pass_word_layout;
      View payPassWordLayout = rootView.findViewById(id);
      if (payPassWordLayout == null) {
        break missingId;
      }
      LayoutPayPassWordBinding binding_payPassWordLayout = LayoutPayPassWordBinding.bind(payPassWordLayout);

      id = R.id.pay_pass_word_view;
      View payPassWordView = rootView.findViewById(id);
      if (payPassWordView == null) {
        break missingId;
      }

      return new ActivityPayPassBinding((LinearLayout) rootView, payPassClose, payPassContent,
          payPassContentDialog, layout, mobileCodeLayout, payPassNextOk, binding_payPassToolbar,
          payPassVerify, payPassVerifyContent, payPassVerifyLayout, binding_payPassWordLayout,
          payPassWordView);
    }
    // Reports the last id assigned before the break; for example, with pay_pass_verify missing,
    // every view checked before it was found and the message names pay_pass_verify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
