/*
 * Binds the recharge_dialog_tab_item layout, whose root is a LinearLayout, to typed references for
 * a plain View and a TextView. Callers either inflate the layout through this class or pass an
 * existing root view to bind. Both routes end in bind, which looks up each child by id once, so
 * later code can use the fields without searching again.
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

public final class RechargeDialogTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView tvName;

  private RechargeDialogTabItemBinding(@NonNull LinearLayout rootView, @NonNull View ivLine,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDialogTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDialogTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters for the root
    // without adding it, so the addView below is the only place the root is attached, and only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.recharge_dialog_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDialogTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLine;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new RechargeDialogTabItemBinding((LinearLayout) rootView, ivLine, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
