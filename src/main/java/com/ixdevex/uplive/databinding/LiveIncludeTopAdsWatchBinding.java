/*
 * Binds the live_include_top_ads_watch layout, plus seven children found by ID. Its
 * ConstraintLayout root is exposed through getRoot and as rootContainer. inflate creates the
 * layout and passes its root to bind, which casts the root first and then looks up the children in
 * field order, starting with ivClose. bind builds the instance only when all seven lookups
 * succeed. The first missing ID ends binding with a NullPointerException naming it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveIncludeTopAdsWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is taken by casting the root in bind rather than by a lookup, so
   * it cannot be missing.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFirstChargeHint;

  @NonNull
  public final LinearLayout llRechargeHintContainer;

  @NonNull
  public final SimpleDraweeView sdAddsRight;

  @NonNull
  public final TextView tvChargeLeftTime;

  /**
   * Looked up under its own ID, separately from llFirstChargeHint. Both must be present for
   * binding to succeed.
   */
  @NonNull
  public final TextView tvFirstChargeHint;

  @NonNull
  public final TextView txtChargeLeftTimeLabel;

  private LiveIncludeTopAdsWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFirstChargeHint, @NonNull LinearLayout llRechargeHintContainer,
      @NonNull SimpleDraweeView sdAddsRight, @NonNull TextView tvChargeLeftTime,
      @NonNull TextView tvFirstChargeHint, @NonNull TextView txtChargeLeftTimeLabel) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.ivClose = ivClose;
    this.llFirstChargeHint = llFirstChargeHint;
    this.llRechargeHintContainer = llRechargeHintContainer;
    this.sdAddsRight = sdAddsRight;
    this.tvChargeLeftTime = tvChargeLeftTime;
    this.tvFirstChargeHint = tvFirstChargeHint;
    this.txtChargeLeftTimeLabel = txtChargeLeftTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeTopAdsWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopAdsWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_top_ads_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTopAdsWatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Cast before any lookup. A root of another type throws ClassCastException here, before id
      // is assigned, so no resource name is reported.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.tvFirstChargeHint;
      TextView tvFirstChargeHint = rootView.findViewById(id);
      if (tvFirstChargeHint == null) {
        break missingId;
      }

      id = R.id.txtChargeLeftTimeLabel;
      TextView txtChargeLeftTimeLabel = rootView.findViewById(id);
      if (txtChargeLeftTimeLabel == null) {
        break missingId;
      }

      // The rootView and rootContainer arguments are the same root, cast twice to
      // ConstraintLayout.
      return new LiveIncludeTopAdsWatchBinding((ConstraintLayout) rootView, rootContainer, ivClose,
          llFirstChargeHint, llRechargeHintContainer, sdAddsRight, tvChargeLeftTime,
          tvFirstChargeHint, txtChargeLeftTimeLabel);
    }
    // For example, if only tvFirstChargeHint is absent, the five lookups before it pass, id is
    // R.id.tvFirstChargeHint, and txtChargeLeftTimeLabel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
