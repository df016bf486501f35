/*
 * Binds the fragment_recent layout, whose root is a RelativeLayout, to six views: an
 * UpRecyclerView, a SwipeRefreshLayout, two TextViews, a LinearLayout and a plain View. The
 * inflate overloads build the tree and pass its root to bind. bind looks up each view by id in
 * order, then returns the binding or throws for the first id that is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpRecyclerView;

public final class FragmentRecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView addGameFriends;

  @NonNull
  public final UpRecyclerView beanRewardList;

  @NonNull
  public final LinearLayout giftRecordsNoData;

  @NonNull
  public final TextView giftRecordsNoDataTips;

  /**
   * Kept as a plain View, so bind needs no cast for it and accepts any view class under the
   * recentBgBottom id.
   */
  @NonNull
  public final View recentBgBottom;

  @NonNull
  public final SwipeRefreshLayout srlFriends;

  private FragmentRecentBinding(@NonNull RelativeLayout root, @NonNull TextView addGameFriends,
      @NonNull UpRecyclerView beanRewardList, @NonNull LinearLayout giftRecordsNoData,
      @NonNull TextView giftRecordsNoDataTips, @NonNull View recentBgBottom,
      @NonNull SwipeRefreshLayout srlFriends) {
    this.root = root;
    this.addGameFriends = addGameFriends;
    this.beanRewardList = beanRewardList;
    this.giftRecordsNoData = giftRecordsNoData;
    this.giftRecordsNoDataTips = giftRecordsNoDataTips;
    this.recentBgBottom = recentBgBottom;
    this.srlFriends = srlFriends;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addGameFriends;
      TextView addGameFriends = (TextView) rootView.findViewById(id);
      if (addGameFriends == null) {
        break missingId;
      }

      // The id bean_reward_list is snake-cased while the field is beanRewardList. The cast
      // requires that view to be an UpRecyclerView.
      id = R.id.bean_reward_list;
      UpRecyclerView beanRewardList = (UpRecyclerView) rootView.findViewById(id);
      if (beanRewardList == null) {
        break missingId;
      }

      id = R.id.giftRecordsNoData;
      LinearLayout giftRecordsNoData = (LinearLayout) rootView.findViewById(id);
      if (giftRecordsNoData == null) {
        break missingId;
      }

      id = R.id.giftRecordsNoDataTips;
      TextView giftRecordsNoDataTips = (TextView) rootView.findViewById(id);
      if (giftRecordsNoDataTips == null) {
        break missingId;
      }

      id = R.id.recentBgBottom;
      View recentBgBottom = rootView.findViewById(id);
      if (recentBgBottom == null) {
        break missingId;
      }

      id = R.id.srlFriends;
      SwipeRefreshLayout srlFriends = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srlFriends == null) {
        break missingId;
      }

      // All six views were found, so the constructor receives no nulls. The root cast requires
      // rootView to be a RelativeLayout.
      return new FragmentRecentBinding((RelativeLayout) rootView, addGameFriends, beanRewardList,
          giftRecordsNoData, giftRecordsNoDataTips, recentBgBottom, srlFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
