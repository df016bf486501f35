/*
 * Binds the views of the live_gift_delay_redpack_pop layout, whose root is a ConstraintLayout,
 * into final fields. The inflate overloads create the tree and pass it to bind. bind looks up the
 * eight required children by ID in field order and either builds the binding or throws a
 * NullPointerException naming the first ID it did not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveGiftDelayRedpackPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout llDelay;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSendNow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private LiveGiftDelayRedpackPopBinding(@NonNull ConstraintLayout root, @NonNull Button btnSend,
      @NonNull LinearLayout llDelay, @NonNull LinearLayout llDiamond, @NonNull TextView tvDelay,
      @NonNull TextView tvDiamond, @NonNull TextView tvHint, @NonNull TextView tvSendNow,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnSend = btnSend;
    this.llDelay = llDelay;
    this.llDiamond = llDiamond;
    this.tvDelay = tvDelay;
    this.tvDiamond = tvDiamond;
    this.tvHint = tvHint;
    this.tvSendNow = tvSendNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveGiftDelayRedpackPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftDelayRedpackPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens next, so bind gets the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.live_gift_delay_redpack_pop, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftDelayRedpackPopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id set to the missing ID, which skips the return at the end
    // of the block.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.llDelay;
      LinearLayout llDelay = (LinearLayout) rootView.findViewById(id);
      if (llDelay == null) {
        break missingId;
      }

      id = R.id.llDiamond;
      LinearLayout llDiamond = (LinearLayout) rootView.findViewById(id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      TextView tvDelay = (TextView) rootView.findViewById(id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = (TextView) rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSendNow;
      TextView tvSendNow = (TextView) rootView.findViewById(id);
      if (tvSendNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all lookups succeeded.
      return new LiveGiftDelayRedpackPopBinding((ConstraintLayout) rootView, btnSend, llDelay,
          llDiamond, tvDelay, tvDiamond, tvHint, tvSendNow, tvTitle);
    }
    // getResourceName gives the full package:type/name, so the message shows which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
