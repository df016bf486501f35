/*
 * Binds the recharge_mission_list_item layout to final fields: a RelativeLayout root holding an
 * ImageView, two LinearLayouts and three TextViews, one of them named btnGetReward. Both inflate
 * overloads feed bind, which resolves the six children in declaration order. bind throws on the
 * first child that is absent, so any instance that exists has every field set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class RechargeMissionListItemBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so getRoot returns that type, and bind casts the passed
   * view to it, failing with a ClassCastException for any other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGetReward;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  private RechargeMissionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGetReward, @NonNull ImageView ivBox, @NonNull LinearLayout llBox,
      @NonNull LinearLayout llTxt, @NonNull TextView tvCoin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetReward = btnGetReward;
    this.ivBox = ivBox;
    this.llBox = llBox;
    this.llTxt = llTxt;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMissionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeMissionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. Inflating with false keeps root unattached,
    // so the addView below is the only place it joins the parent.
    View root = inflater.inflate(R.layout.recharge_mission_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMissionListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it, while
    // successful lookups fall through to the return inside.
    missingId: {
      id = R.id.btnGetReward;
      TextView btnGetReward = (TextView) rootView.findViewById(id);
      if (btnGetReward == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = (ImageView) rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.llBox;
      LinearLayout llBox = (LinearLayout) rootView.findViewById(id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.llTxt;
      LinearLayout llTxt = (LinearLayout) rootView.findViewById(id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RechargeMissionListItemBinding((RelativeLayout) rootView, btnGetReward, ivBox,
          llBox, llTxt, tvCoin, tvTitle);
    }
    // getResourceName turns the last id tried into a readable name for the exception; for example,
    // a missing llBox gives a message ending in id/llBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
