/*
 * Gives typed access to the views of the item_withdraw_records layout: a RelativeLayout root
 * holding three text views. inflate creates the tree and hands it to bind. bind resolves the three
 * children by id in order and either builds the binding or throws NullPointerException naming the
 * first id that found nothing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemWithdrawRecordsBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  private ItemWithdrawRecordsBinding(@NonNull RelativeLayout root, @NonNull TextView moneyText,
      @NonNull TextView statusText, @NonNull TextView timeText) {
    this.root = root;
    this.moneyText = moneyText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true, parent must
   * be non-null for the explicit addView.
   */
  @NonNull
  public static ItemWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // If txtMoney resolves but txtStatus does not, id is left at R.id.txtStatus, the message names
    // it, and txtTime is never searched.
    missingId: {
      id = R.id.txtMoney;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the three
      // lookups have already succeeded.
      return new ItemWithdrawRecordsBinding((RelativeLayout) rootView, moneyText, statusText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
