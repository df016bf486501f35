/*
 * Holds typed references to the fragment_family_rank layout's banner, background image, tab strip
 * and pager under a LinearLayout root. inflate creates the view tree and passes it to bind, which
 * finds the four child views by ID in a fixed order and builds the holder. A null result stops the
 * remaining lookups and throws, naming the resource of that ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFamilyRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout familyRankBanner;

  /**
   * This is the same object as the root, because bind assigns it from the cast root view rather
   * than from an ID lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView rankBannerBg;

  @NonNull
  public final TabLayout rankTabLayout;

  @NonNull
  public final ViewPager rankViewPager;

  private FragmentFamilyRankBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout familyRankBanner, @NonNull LinearLayout contentLayout,
      @NonNull ImageView rankBannerBg, @NonNull TabLayout rankTabLayout,
      @NonNull ViewPager rankViewPager) {
    this.rootView = rootView;
    this.familyRankBanner = familyRankBanner;
    this.contentLayout = contentLayout;
    this.rankBannerBg = rankBannerBg;
    this.rankTabLayout = rankTabLayout;
    this.rankViewPager = rankViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps whatever default layout parameters the inflater gives it
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens at addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.familyRankBanner;
      ConstraintLayout familyRankBanner = rootView.findViewById(id);
      if (familyRankBanner == null) {
        break missingId;
      }

      // Nothing is looked up here because the root itself serves as contentLayout, so it can never
      // be the missing view. A root that is not a LinearLayout throws ClassCastException at this
      // cast, before the rankBannerBg lookup runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rankBannerBg;
      ImageView rankBannerBg = rootView.findViewById(id);
      if (rankBannerBg == null) {
        break missingId;
      }

      id = R.id.rankTabLayout;
      TabLayout rankTabLayout = rootView.findViewById(id);
      if (rankTabLayout == null) {
        break missingId;
      }

      id = R.id.rankViewPager;
      ViewPager rankViewPager = rootView.findViewById(id);
      if (rankViewPager == null) {
        break missingId;
      }

      return new FragmentFamilyRankBinding((LinearLayout) rootView, familyRankBanner, contentLayout,
          rankBannerBg, rankTabLayout, rankViewPager);
    }
    // id names the failing lookup. For example, if the tab layout is absent, id is
    // R.id.rankTabLayout, and rankViewPager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
