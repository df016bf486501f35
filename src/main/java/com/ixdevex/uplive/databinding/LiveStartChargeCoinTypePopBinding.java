/*
 * Binds the live_start_charge_coin_type_pop layout to four typed child fields plus its
 * LinearLayout root. Both inflate methods end in bind, which looks up bublleBg, tvCoin, tvGift and
 * vlLocation in that order. It throws naming the first one it cannot find, and otherwise builds
 * the binding through the private constructor.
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

public final class LiveStartChargeCoinTypePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bublleBg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGift;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vlLocation;

  private LiveStartChargeCoinTypePopBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout bublleBg, @NonNull TextView tvCoin, @NonNull TextView tvGift,
      @NonNull View vlLocation) {
    this.root = root;
    this.bublleBg = bublleBg;
    this.tvCoin = tvCoin;
    this.tvGift = tvGift;
    this.vlLocation = vlLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveStartChargeCoinTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartChargeCoinTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens on the next
    // lines, and only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.live_start_charge_coin_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartChargeCoinTypePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each failed lookup leaves id on the view just searched and jumps past the return, so the
    // exception below names that view.
    missingId: {
      id = R.id.bublleBg;
      LinearLayout bublleBg = rootView.findViewById(id);
      if (bublleBg == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.vlLocation;
      View vlLocation = rootView.findViewById(id);
      if (vlLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LiveStartChargeCoinTypePopBinding((LinearLayout) rootView, bublleBg, tvCoin,
          tvGift, vlLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
