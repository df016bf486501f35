/*
 * Binds the fragment_dynamic view tree, whose root is a LinearLayout, to three required children:
 * an ImageView, a NotificationCenterTabLayout and an androidx ViewPager. inflate creates the tree
 * and passes it to bind, which looks up the three ids in order. bind returns a binding only when
 * all three are found. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPublishFeed;

  @NonNull
  public final NotificationCenterTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after each of the three lookups returned a view.
   */
  private FragmentDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPublishFeed, @NonNull NotificationCenterTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivPublishFeed = ivPublishFeed;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false supplies layout params from the parent but
    // returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPublishFeed;
      ImageView ivPublishFeed = rootView.findViewById(id);
      if (ivPublishFeed == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The view under this id must be a NotificationCenterTabLayout or a subclass; another class
      // throws ClassCastException here instead of breaking out.
      NotificationCenterTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new FragmentDynamicBinding((LinearLayout) rootView, ivPublishFeed, tabLayout,
          viewPager);
    }
    // Example: if ivPublishFeed and tabLayout are found but viewPager is not, id remains
    // R.id.viewPager. The message then names that id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
