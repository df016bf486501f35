/*
 * Gives typed access to the views of the fragment_main_dynamic layout: a LinearLayout root with a
 * title tab layout, an icon, a second LinearLayout used as a tab strip and a ViewPager. The
 * inflate overloads delegate to bind, which resolves the four children in order and either returns
 * the binding or throws, naming the first missing resource.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;

public final class FragmentMainDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleTabLayout;

  @NonNull
  public final ImageView problemIcon;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleTabLayout, @NonNull ImageView problemIcon,
      @NonNull LinearLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleTabLayout = titleTabLayout;
    this.problemIcon = problemIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment always happens manually when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDynamicBinding bind(@NonNull View rootView) {
    int id;
    // The ID is recorded before each lookup, so a break leaves id on the view that failed. With
    // layoutTitleTab and mProblem present but mTabLayout absent, the message names mTabLayout and
    // mViewPager is not searched.
    missingId: {
      id = R.id.layoutTitleTab;
      LinearLayout layoutTitleTab = rootView.findViewById(id);
      if (layoutTitleTab == null) {
        break missingId;
      }

      id = R.id.mProblem;
      ImageView mProblem = rootView.findViewById(id);
      if (mProblem == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      // mTabLayout is looked up as a plain LinearLayout; a view of another class under this ID
      // throws ClassCastException on assignment.
      LinearLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // Field names differ from the IDs: layoutTitleTab becomes titleTabLayout, mProblem becomes
      // problemIcon, mTabLayout becomes tabLayout and mViewPager becomes viewPager. The root must
      // be a LinearLayout for the cast.
      return new FragmentMainDynamicBinding((LinearLayout) rootView, layoutTitleTab, mProblem,
          mTabLayout, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
