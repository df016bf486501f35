/*
 * Holds typed references to the fragment_fans_group_list layout's back and guide images, edit
 * text, tab layout, toolbar and pager under a LinearLayout root. inflate creates the view tree and
 * hands its root to bind. bind finds the six children by ID in declaration order and returns the
 * holder, or throws naming the first ID that was not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFansGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView guide;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The type is the AndroidX appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar upToolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFansGroupListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView edit, @NonNull ImageView guide, @NonNull TabLayout tabLayout,
      @NonNull Toolbar upToolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.edit = edit;
    this.guide = guide;
    this.tabLayout = tabLayout;
    this.upToolbar = upToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters; attaching happens through
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_fans_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansGroupListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order is back, edit, guide, tabLayout, upToolbar, viewPager. If both guide and
      // viewPager were absent, only guide would be reported.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.guide;
      ImageView guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      // The view under this ID must be the appcompat Toolbar or a subclass; otherwise the
      // assignment throws ClassCastException.
      Toolbar upToolbar = rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentFansGroupListBinding((LinearLayout) rootView, back, edit, guide, tabLayout,
          upToolbar, viewPager);
    }
    // id still holds the last ID tried, which is the first one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
