/*
 * Holds the check-mark ImageView and text of the item_report_reason_list layout under a
 * RelativeLayout root. inflate creates the tree and hands it to bind. bind looks up the two
 * children by id and returns a binding only if both are found. A missing child ends in a
 * NullPointerException that names its id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemReportReasonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemReportReasonCheckIv;

  @NonNull
  public final TextView itemReportReasonTv;

  private ItemReportReasonListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemReportReasonCheckIv, @NonNull TextView itemReportReasonTv) {
    this.rootView = rootView;
    this.itemReportReasonCheckIv = itemReportReasonCheckIv;
    this.itemReportReasonTv = itemReportReasonTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-typed layout parameters. addView
    // afterwards attaches only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_report_reason_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportReasonListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one is reported by name.
    int id;
    missingId: {
      // Ids here are snake_case while the fields are camelCase, so an error names
      // item_report_reason_check_iv or item_report_reason_tv, not the field.
      id = R.id.item_report_reason_check_iv;
      ImageView itemReportReasonCheckIv = rootView.findViewById(id);
      if (itemReportReasonCheckIv == null) {
        break missingId;
      }

      id = R.id.item_report_reason_tv;
      TextView itemReportReasonTv = rootView.findViewById(id);
      if (itemReportReasonTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new ItemReportReasonListBinding((RelativeLayout) rootView, itemReportReasonCheckIv,
          itemReportReasonTv);
    }
    // id is left at the lookup that failed, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
