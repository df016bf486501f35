/*
 * Binds the fragment_rank_pager_main layout, whose root is a FrameLayout, to nine typed views.
 * Either inflate overload passes the new root to bind, which finds the views by id one after
 * another. bind then either builds the binding or throws for the first id that is not present. The
 * ids match FragmentRankPagerGuardBinding's, but here rankSecond and rankThird are RelativeLayouts
 * while rankFirst stays a LinearLayout. Code shared between the two bindings must not assume one
 * class for all three.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentRankPagerMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout layoutDeadTime;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final FrameLayout layoutRankMain;

  @NonNull
  public final LinearLayout rankFirst;

  /**
   * Typed RelativeLayout, unlike rankFirst. The cast in bind requires the layout to declare this
   * id on a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rankSecond;

  @NonNull
  public final RelativeLayout rankThird;

  @NonNull
  public final TextView txtDeadTime;

  @NonNull
  public final TextView txtDeadTimeLable;

  @NonNull
  public final TextView txtMore;

  /**
   * Private and called only from bind once every lookup has succeeded, so all public fields hold
   * non-null views for the life of the binding.
   */
  private FragmentRankPagerMainBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout layoutDeadTime, @NonNull LinearLayout layoutDetail,
      @NonNull FrameLayout layoutRankMain, @NonNull LinearLayout rankFirst,
      @NonNull RelativeLayout rankSecond, @NonNull RelativeLayout rankThird,
      @NonNull TextView txtDeadTime, @NonNull TextView txtDeadTimeLable,
      @NonNull TextView txtMore) {
    this.root = root;
    this.layoutDeadTime = layoutDeadTime;
    this.layoutDetail = layoutDetail;
    this.layoutRankMain = layoutRankMain;
    this.rankFirst = rankFirst;
    this.rankSecond = rankSecond;
    this.rankThird = rankThird;
    this.txtDeadTime = txtDeadTime;
    this.txtDeadTimeLable = txtDeadTimeLable;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout params are not built from any container and the root is left
   * detached.
   */
  @NonNull
  public static FragmentRankPagerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankPagerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. Attaching happens below and, when
    // attachToParent is true, needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_rank_pager_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankPagerMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.layoutDeadTime;
      LinearLayout layoutDeadTime = (LinearLayout) rootView.findViewById(id);
      if (layoutDeadTime == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = (LinearLayout) rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutRankMain;
      FrameLayout layoutRankMain = (FrameLayout) rootView.findViewById(id);
      if (layoutRankMain == null) {
        break missingId;
      }

      id = R.id.rankFirst;
      LinearLayout rankFirst = (LinearLayout) rootView.findViewById(id);
      if (rankFirst == null) {
        break missingId;
      }

      id = R.id.rankSecond;
      RelativeLayout rankSecond = (RelativeLayout) rootView.findViewById(id);
      if (rankSecond == null) {
        break missingId;
      }

      id = R.id.rankThird;
      RelativeLayout rankThird = (RelativeLayout) rootView.findViewById(id);
      if (rankThird == null) {
        break missingId;
      }

      id = R.id.txtDeadTime;
      TextView txtDeadTime = (TextView) rootView.findViewById(id);
      if (txtDeadTime == null) {
        break missingId;
      }

      id = R.id.txtDeadTimeLable;
      TextView txtDeadTimeLable = (TextView) rootView.findViewById(id);
      if (txtDeadTimeLable == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = (TextView) rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      return new FragmentRankPagerMainBinding((FrameLayout) rootView, layoutDeadTime, layoutDetail,
          layoutRankMain, rankFirst, rankSecond, rankThird, txtDeadTime, txtDeadTimeLable,
          txtMore);
    }
    // If the lookups stop at txtDeadTime, id still holds that id and the message names it.
    // getResourceName gives it in the full form package:id/txtDeadTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
