/*
 * Holds typed references to the views of the fragment_banner layout, whose root is a LinearLayout.
 * inflate builds the view tree from the layout and passes its root to bind. bind searches that
 * tree for the tab container, the ViewPager, the VSwipRefreshLayout and the TabLayout, in that
 * order, and constructs the binding only when all four are found. The fields are final and filled
 * once in the private constructor, so the binding never changes after creation.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutTab;

  @NonNull
  public final ViewPager pagerBanner;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabBannerType;

  private FragmentBannerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutTab,
      @NonNull ViewPager pagerBanner, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabBannerType) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.pagerBanner = pagerBanner;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabBannerType = tabBannerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order. If both pagerBanner and tabBannerType were absent, the
    // exception would name pagerBanner, because it is checked first.
    missingId: {
      id = R.id.layoutTab;
      FrameLayout layoutTab = (FrameLayout) rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.pagerBanner;
      ViewPager pagerBanner = (ViewPager) rootView.findViewById(id);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = (VSwipRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabBannerType;
      TabLayout tabBannerType = (TabLayout) rootView.findViewById(id);
      if (tabBannerType == null) {
        break missingId;
      }

      return new FragmentBannerBinding((LinearLayout) rootView, layoutTab, pagerBanner,
          swipeRefreshLayout, tabBannerType);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null. The
    // resource name gives a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
