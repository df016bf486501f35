/*
 * Binds the live_include_top_ads_show layout, plus five children found by ID. Its FrameLayout root
 * is exposed both through getRoot and as rootContainer. inflate creates the layout and hands the
 * root to bind, which casts the root first and then looks up the children in field order. The
 * instance is built only when every lookup succeeds; the first missing ID ends binding with a
 * NullPointerException naming it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveIncludeTopAdsShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. It comes from the cast in bind, not from a lookup, so it cannot be
   * missing.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final LinearLayout llFirstChargeHint;

  @NonNull
  public final LinearLayout llRechargeHintContainer;

  /**
   * The view under this ID must be a SimpleDraweeView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdAddsRight;

  @NonNull
  public final TextView tvChargeLeftTime;

  @NonNull
  public final TextView txtChargeLeftTimeLabel;

  private LiveIncludeTopAdsShowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer, @NonNull LinearLayout llFirstChargeHint,
      @NonNull LinearLayout llRechargeHintContainer, @NonNull SimpleDraweeView sdAddsRight,
      @NonNull TextView tvChargeLeftTime, @NonNull TextView txtChargeLeftTimeLabel) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.llFirstChargeHint = llFirstChargeHint;
    this.llRechargeHintContainer = llRechargeHintContainer;
    this.sdAddsRight = sdAddsRight;
    this.tvChargeLeftTime = tvChargeLeftTime;
    this.txtChargeLeftTimeLabel = txtChargeLeftTimeLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeTopAdsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopAdsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.live_include_top_ads_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTopAdsShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root cast comes before any lookup. A root that is not a FrameLayout throws
      // ClassCastException at once, before id is ever assigned.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.llFirstChargeHint;
      LinearLayout llFirstChargeHint = rootView.findViewById(id);
      if (llFirstChargeHint == null) {
        break missingId;
      }

      id = R.id.llRechargeHintContainer;
      LinearLayout llRechargeHintContainer = rootView.findViewById(id);
      if (llRechargeHintContainer == null) {
        break missingId;
      }

      id = R.id.sdAddsRight;
      SimpleDraweeView sdAddsRight = rootView.findViewById(id);
      if (sdAddsRight == null) {
        break missingId;
      }

      id = R.id.tvChargeLeftTime;
      TextView tvChargeLeftTime = rootView.findViewById(id);
      if (tvChargeLeftTime == null) {
        break missingId;
      }

      id = R.id.txtChargeLeftTimeLabel;
      TextView txtChargeLeftTimeLabel = rootView.findViewById(id);
      if (txtChargeLeftTimeLabel == null) {
        break missingId;
      }

      return new LiveIncludeTopAdsShowBinding((FrameLayout) rootView, rootContainer,
          llFirstChargeHint, llRechargeHintContainer, sdAddsRight, tvChargeLeftTime,
          txtChargeLeftTimeLabel);
    }
    // id holds the ID that failed. For example, it is R.id.tvChargeLeftTime when the first three
    // lookups passed and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
