/*
 * Binds the live_include_recharge_mission layout, whose root is a LinearLayout, to five typed
 * fields. inflate creates the layout and passes its root to bind. bind looks up four child IDs in
 * order and exposes the root twice: as the private rootView behind getRoot and as the public
 * rootContainer. The first ID that is not found stops the lookups and raises a
 * NullPointerException naming it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveIncludeRechargeMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRewardCharge2;

  @NonNull
  public final ImageView ivCloseRecharge2;

  /**
   * Same object as the root returned by getRoot. bind casts the root instead of looking it up, so
   * this field has no lookup that can fail.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final SimpleDraweeView sdRechargeReward2;

  /**
   * The view under this ID must be a BubbleTextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BubbleTextView tbRecharHint2;

  private LiveIncludeRechargeMissionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRewardCharge2, @NonNull ImageView ivCloseRecharge2,
      @NonNull LinearLayout rootContainer, @NonNull SimpleDraweeView sdRechargeReward2,
      @NonNull BubbleTextView tbRecharHint2) {
    this.rootView = rootView;
    this.flRewardCharge2 = flRewardCharge2;
    this.ivCloseRecharge2 = ivCloseRecharge2;
    this.rootContainer = rootContainer;
    this.sdRechargeReward2 = sdRechargeReward2;
    this.tbRecharHint2 = tbRecharHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeRechargeMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeRechargeMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.live_include_recharge_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeRechargeMissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.flRewardCharge2;
      FrameLayout flRewardCharge2 = rootView.findViewById(id);
      if (flRewardCharge2 == null) {
        break missingId;
      }

      id = R.id.ivCloseRecharge2;
      ImageView ivCloseRecharge2 = rootView.findViewById(id);
      if (ivCloseRecharge2 == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout throws ClassCastException
      // here only after the first two lookups pass, and before sdRechargeReward2 is checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.sdRechargeReward2;
      SimpleDraweeView sdRechargeReward2 = rootView.findViewById(id);
      if (sdRechargeReward2 == null) {
        break missingId;
      }

      id = R.id.tbRecharHint2;
      BubbleTextView tbRecharHint2 = rootView.findViewById(id);
      if (tbRecharHint2 == null) {
        break missingId;
      }

      return new LiveIncludeRechargeMissionBinding((LinearLayout) rootView, flRewardCharge2,
          ivCloseRecharge2, rootContainer, sdRechargeReward2, tbRecharHint2);
    }
    // id still holds the last ID assigned, for example R.id.sdRechargeReward2 if that lookup
    // failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
