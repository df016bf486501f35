/*
 * Gives typed access to the add_friends_pager layout: a ConstraintLayout root with a tab
 * container, a NotificationCenterTabLayout, a ViewPager and a nested toolbar binding. inflate
 * creates the tree and calls bind. bind resolves each child by id and throws on the first one it
 * cannot find, so a returned instance has every field set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;

public final class AddFriendsPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutTab;

  @NonNull
  public final NotificationCenterTabLayout tabLayout;

  /**
   * Wraps the view with id tlbar through ToolbarBinding.bind instead of storing the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so construction always passes through the null checks in bind.
   */
  private AddFriendsPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutTab, @NonNull NotificationCenterTabLayout tabLayout,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only as the source of layout parameters during inflation. The root is added
   * to it afterwards, and only when attachToParent is true, which then also requires a non-null
   * parent.
   */
  @NonNull
  public static AddFriendsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_friends_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsPagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the last looked-up id.
    int id;
    // Lookup order is layoutTab, tabLayout, tlbar, viewPager. If tabLayout is missing, the
    // exception names tabLayout and viewPager is never searched.
    missingId: {
      id = R.id.layoutTab;
      FrameLayout layoutTab = (FrameLayout) rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The cast requires the view with this id to be a NotificationCenterTabLayout in the layout.
      NotificationCenterTabLayout tabLayout = (NotificationCenterTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tlbar;
      View tlbar = rootView.findViewById(id);
      if (tlbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(tlbar);

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Succeeds only if rootView is a ConstraintLayout, since it is cast for the constructor.
      return new AddFriendsPagerBinding((ConstraintLayout) rootView, layoutTab, tabLayout,
          binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
