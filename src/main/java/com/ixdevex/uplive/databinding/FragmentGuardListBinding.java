/*
 * Gives typed access to the views of the fragment_guard_list layout: a LinearLayout root holding a
 * VSwipRefreshLayout, a NotificationCenterTabLayout and a ViewPager. The inflate overloads produce
 * the view tree and delegate to bind, which checks the three required children one by one and
 * either returns a fully populated binding or throws for the first ID it cannot resolve.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentGuardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VSwipRefreshLayout refreshLayout;

  @NonNull
  public final NotificationCenterTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentGuardListBinding(@NonNull LinearLayout rootView,
      @NonNull VSwipRefreshLayout refreshLayout, @NonNull NotificationCenterTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout params are applied and attachment is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a true attachToParent adds the root to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_guard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID just searched. If refreshLayout is found but tabLayout is not, the message
    // names tabLayout.
    missingId: {
      id = R.id.refreshLayout;
      // findViewById returns the requested type without a check, so a view with this ID that is
      // not a VSwipRefreshLayout throws ClassCastException on assignment.
      VSwipRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      NotificationCenterTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentGuardListBinding((LinearLayout) rootView, refreshLayout, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
