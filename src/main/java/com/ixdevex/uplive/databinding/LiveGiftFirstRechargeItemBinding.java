/*
 * Wraps the live_gift_first_recharge_item layout, whose root LinearLayout is the only bound view,
 * since the binding has no child fields. inflate creates the tree, and bind only checks the root
 * for null and casts it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

import java.util.Objects;

public final class LiveGiftFirstRechargeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private LiveGiftFirstRechargeItemBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveGiftFirstRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftFirstRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_gift_first_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftFirstRechargeItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, instead of
    // producing a binding around null.
    Objects.requireNonNull(rootView, "rootView");

    // No children are looked up, so any LinearLayout root is accepted; a root of another type
    // throws ClassCastException.
    return new LiveGiftFirstRechargeItemBinding((LinearLayout) rootView);
  }
}
