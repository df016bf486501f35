/*
 * Gives typed access to the fragment_bind_mobile_reward layout: a reward LinearLayout, a
 * RecyclerView and two TextViews under a LinearLayout root. inflate produces the tree, and bind
 * resolves the four ids one after another, stopping at the first one that findViewById cannot
 * locate. findViewById checks the root and all its descendants, so the views may sit at any depth
 * in the layout.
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

public final class FragmentBindMobileRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutReward;

  /**
   * Only the RecyclerView reference is held. No adapter or layout manager is set here, so the
   * caller must attach those before any items can show.
   */
  @NonNull
  public final RecyclerView recyclerRewardList;

  @NonNull
  public final TextView txtBindDesc;

  @NonNull
  public final TextView txtMobile;

  private FragmentBindMobileRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutReward, @NonNull RecyclerView recyclerRewardList,
      @NonNull TextView txtBindDesc, @NonNull TextView txtMobile) {
    this.rootView = rootView;
    this.layoutReward = layoutReward;
    this.recyclerRewardList = recyclerRewardList;
    this.txtBindDesc = txtBindDesc;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindMobileRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindMobileRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_mobile_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindMobileRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The casts are only checked at runtime. If an id resolves to a view of another class, the
    // cast throws ClassCastException instead of the NullPointerException below.
    missingId: {
      id = R.id.layoutReward;
      LinearLayout layoutReward = (LinearLayout) rootView.findViewById(id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.recyclerRewardList;
      RecyclerView recyclerRewardList = (RecyclerView) rootView.findViewById(id);
      if (recyclerRewardList == null) {
        break missingId;
      }

      id = R.id.txtBindDesc;
      TextView txtBindDesc = (TextView) rootView.findViewById(id);
      if (txtBindDesc == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = (TextView) rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      return new FragmentBindMobileRewardBinding((LinearLayout) rootView, layoutReward,
          recyclerRewardList, txtBindDesc, txtMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
