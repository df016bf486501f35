/*
 * Binds the tab layout and view pager of the common contracts layout to typed fields. inflate
 * creates the ConstraintLayout-rooted tree and forwards it to bind. bind finds the
 * NotificationCenterTabLayout first and the ViewPager second, and throws with the resource name of
 * whichever view is missing first. This class does not connect the tabs to the pager; it only
 * exposes both.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;

public final class CommonContractsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotificationCenterTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private CommonContractsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationCenterTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params that suit the parent.
    // Attaching afterwards keeps the inflated root as the view handed to bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonContractsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource ID after the block.
    int id;
    // id is reassigned before each lookup, and the search stops at the first failure. So if both
    // views were absent, the message would name only tabLayout.
    missingId: {
      id = R.id.tabLayout;
      // The cast assumes the view with this ID is a NotificationCenterTabLayout; a view of any
      // other class throws ClassCastException here.
      NotificationCenterTabLayout tabLayout =
          (NotificationCenterTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new CommonContractsBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
