/*
 * Binds the pk_reward_pop layout: a ConstraintLayout root with a divider View, a RecyclerView and
 * three TextViews. The inflate overloads build the tree and pass it to bind. bind resolves line,
 * rvReward, tvOK, tvTitle and tvTitle2 in that order and constructs the binding only when all five
 * are present; otherwise it throws a NullPointerException with the first missing id's name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class PkRewardPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private PkRewardPopBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull RecyclerView rewardList, @NonNull TextView okText, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.rewardList = rewardList;
    this.okText = okText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRewardPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRewardPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when requested, happens in the next step, so
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.pk_reward_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails at the cast with ClassCastException, after all
   * five lookups have succeeded.
   */
  @NonNull
  public static PkRewardPopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rewardList = rootView.findViewById(id);
      if (rewardList == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new PkRewardPopBinding((ConstraintLayout) rootView, dividerLine, rewardList, okText,
          titleText, subtitleText);
    }
    // If tvTitle exists but tvTitle2 does not, id is R.id.tvTitle2 here, and its resource name is
    // what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
