/*
 * Binds recharge_dialog_item_days, rooted at a ScrollView, to a holder of five views: a Button, a
 * LinearLayout, a ProgressBar, a SimpleDraweeView and a TextView. inflate builds the view tree and
 * passes the root to bind, which looks up the ids in the order btnTakeDay, llDays, pbRecharge,
 * sdDayIcon, tvRechargeDays. The holder is built only when all five resolve; the first one missing
 * is named in a NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class RechargeDialogItemDaysBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The fields here are named differently from their ids; for example, takeDayButton comes from
   * btnTakeDay and daysLayout from llDays. To find these views in the layout, use the ids shown in
   * bind.
   */
  @NonNull
  public final Button takeDayButton;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final ProgressBar rechargeProgressBar;

  @NonNull
  public final SimpleDraweeView dayIcon;

  @NonNull
  public final TextView rechargeDaysText;

  /**
   * The constructor is private; bind is its only caller, after checking each argument for null.
   */
  private RechargeDialogItemDaysBinding(@NonNull ScrollView rootView,
      @NonNull Button takeDayButton, @NonNull LinearLayout daysLayout,
      @NonNull ProgressBar rechargeProgressBar, @NonNull SimpleDraweeView dayIcon,
      @NonNull TextView rechargeDaysText) {
    this.rootView = rootView;
    this.takeDayButton = takeDayButton;
    this.daysLayout = daysLayout;
    this.rechargeProgressBar = rechargeProgressBar;
    this.dayIcon = dayIcon;
    this.rechargeDaysText = rechargeDaysText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDialogItemDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDialogItemDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the ScrollView root
    // that bind casts.
    View root = inflater.inflate(R.layout.recharge_dialog_item_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDialogItemDaysBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnTakeDay;
      Button takeDayButton = rootView.findViewById(id);
      if (takeDayButton == null) {
        break missingId;
      }

      id = R.id.llDays;
      LinearLayout daysLayout = rootView.findViewById(id);
      if (daysLayout == null) {
        break missingId;
      }

      // A ProgressBar is required here; a view of another class at pbRecharge throws
      // ClassCastException rather than reaching the null check.
      id = R.id.pbRecharge;
      ProgressBar rechargeProgressBar = rootView.findViewById(id);
      if (rechargeProgressBar == null) {
        break missingId;
      }

      id = R.id.sdDayIcon;
      SimpleDraweeView dayIcon = rootView.findViewById(id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.tvRechargeDays;
      TextView rechargeDaysText = rootView.findViewById(id);
      if (rechargeDaysText == null) {
        break missingId;
      }

      return new RechargeDialogItemDaysBinding((ScrollView) rootView, takeDayButton, daysLayout,
          rechargeProgressBar, dayIcon, rechargeDaysText);
    }
    // For example, if only sdDayIcon is absent, the first three lookups pass, id holds
    // R.id.sdDayIcon, and the message ends in id/sdDayIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
