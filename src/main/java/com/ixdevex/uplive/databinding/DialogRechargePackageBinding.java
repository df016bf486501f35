/*
 * Binds the LinearLayout root of dialog_recharge_package and its four text views to final fields.
 * The inflate overloads inflate the layout and delegate to bind. bind checks txtOk,
 * txtRechargeDiamond, txtRechargeLottery and txtTitle in that order and throws
 * NullPointerException naming the first absent id, so no binding is built from a partial layout.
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

public final class DialogRechargePackageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so this binding only works on
   * a root of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final TextView lotteryText;

  @NonNull
  public final TextView titleText;

  private DialogRechargePackageBinding(@NonNull LinearLayout rootView, @NonNull TextView okText,
      @NonNull TextView diamondText, @NonNull TextView lotteryText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.okText = okText;
    this.diamondText = diamondText;
    this.lotteryText = lotteryText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated view rather than the
    // parent. The parent, when given, only supplies layout parameters, and attaching happens below
    // when requested.
    View root = inflater.inflate(R.layout.dialog_recharge_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargePackageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.txtOk;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.txtRechargeDiamond;
      TextView diamondText = rootView.findViewById(id);
      if (diamondText == null) {
        break missingId;
      }

      id = R.id.txtRechargeLottery;
      TextView lotteryText = rootView.findViewById(id);
      if (lotteryText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogRechargePackageBinding((LinearLayout) rootView, okText, diamondText,
          lotteryText, titleText);
    }
    // Reached only by a break, with id set to the lookup that returned null. getResourceName turns
    // that numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
