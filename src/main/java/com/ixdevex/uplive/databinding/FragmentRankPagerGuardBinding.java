/*
 * Binds the fragment_rank_pager_guard layout, a FrameLayout root, to nine typed views. The inflate
 * overloads build the tree and pass its root to bind. bind finds each view by id in field order,
 * then either returns a complete binding or throws naming the first id not found. The ids match
 * those FragmentRankPagerMainBinding looks up, but here rankSecond and rankThird are
 * LinearLayouts. Each layout therefore has to use the view classes its own binding casts to.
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

public final class FragmentRankPagerGuardBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout rankSecond;

  @NonNull
  public final LinearLayout rankThird;

  @NonNull
  public final TextView txtDeadTime;

  @NonNull
  public final TextView txtDeadTimeLable;

  @NonNull
  public final TextView txtMore;

  /**
   * Only bind calls this, and only after all nine lookups have returned non-null views.
   */
  private FragmentRankPagerGuardBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout layoutDeadTime, @NonNull LinearLayout layoutDetail,
      @NonNull FrameLayout layoutRankMain, @NonNull LinearLayout rankFirst,
      @NonNull LinearLayout rankSecond, @NonNull LinearLayout rankThird,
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

  @NonNull
  public static FragmentRankPagerGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root still gets layout params suited to that
   * parent. When attachToParent is true, parent must not be null, or addView throws.
   */
  @NonNull
  public static FragmentRankPagerGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank_pager_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The casts assume the layout's classes: rankFirst, rankSecond and rankThird must be
   * LinearLayouts and layoutRankMain a FrameLayout. A view of another class under one of these ids
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public static FragmentRankPagerGuardBinding bind(@NonNull View rootView) {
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
      LinearLayout rankSecond = (LinearLayout) rootView.findViewById(id);
      if (rankSecond == null) {
        break missingId;
      }

      id = R.id.rankThird;
      LinearLayout rankThird = (LinearLayout) rootView.findViewById(id);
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

      return new FragmentRankPagerGuardBinding((FrameLayout) rootView, layoutDeadTime, layoutDetail,
          layoutRankMain, rankFirst, rankSecond, rankThird, txtDeadTime, txtDeadTimeLable,
          txtMore);
    }
    // The break leaves id at the failing lookup. If rankSecond is absent, the message names
    // rankSecond even when later views such as txtMore are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
