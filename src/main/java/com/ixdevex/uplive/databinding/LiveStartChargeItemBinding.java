/*
 * Binds the live_start_charge_item layout to three typed children: a LinearLayout, a
 * SimpleDraweeView and a TextView, plus the LinearLayout root. Inflation always goes through bind,
 * which checks llChargeItem, sdIcon and tvNum in that order and throws naming the first missing
 * one.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveStartChargeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llChargeItem;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvNum;

  private LiveStartChargeItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llChargeItem, @NonNull SimpleDraweeView sdIcon,
      @NonNull TextView tvNum) {
    this.root = root;
    this.llChargeItem = llChargeItem;
    this.sdIcon = sdIcon;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveStartChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only supplies layout params; when
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.live_start_charge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartChargeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The first null lookup exits this block with id still set to the id searched, so the code
    // after it can report that view.
    missingId: {
      id = R.id.llChargeItem;
      LinearLayout llChargeItem = rootView.findViewById(id);
      if (llChargeItem == null) {
        break missingId;
      }

      id = R.id.sdIcon;
      SimpleDraweeView sdIcon = rootView.findViewById(id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LiveStartChargeItemBinding((LinearLayout) rootView, llChargeItem, sdIcon, tvNum);
    }
    // Resolves the numeric id to a name of the form package:id/sdIcon, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
