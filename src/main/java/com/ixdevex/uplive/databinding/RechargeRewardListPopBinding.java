/*
 * Wraps the recharge_reward_list_pop layout in a binding whose fields are found once by id: a
 * LinearLayout root with three LinearLayout sections, a RecyclerView and a title TextView. inflate
 * creates the tree and hands it to bind. bind checks the five children in order and throws a
 * NullPointerException naming the first missing id; otherwise it returns a fully populated
 * instance.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class RechargeRewardListPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout; bind casts the view under R.id.ivHint to that class, so the layout
   * must declare it as one.
   */
  @NonNull
  public final LinearLayout ivHint;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llRewardList;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvRewardList;

  @NonNull
  public final TextView tvTitle;

  private RechargeRewardListPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivHint, @NonNull LinearLayout llHint, @NonNull LinearLayout llRewardList,
      @NonNull RecyclerView rvRewardList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.llHint = llHint;
    this.llRewardList = llRewardList;
    this.rvRewardList = rvRewardList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeRewardListPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload that returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeRewardListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_reward_list_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeRewardListPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHint;
      LinearLayout ivHint = (LinearLayout) rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayout llHint = (LinearLayout) rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.llRewardList;
      LinearLayout llRewardList = (LinearLayout) rootView.findViewById(id);
      if (llRewardList == null) {
        break missingId;
      }

      id = R.id.rvRewardList;
      // Example: if the first three lookups succeed but rvRewardList is absent, id stays
      // R.id.rvRewardList, tvTitle is never searched, and the thrown message names rvRewardList.
      RecyclerView rvRewardList = (RecyclerView) rootView.findViewById(id);
      if (rvRewardList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RechargeRewardListPopBinding((LinearLayout) rootView, ivHint, llHint,
          llRewardList, rvRewardList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
