/*
 * Maps the family_member_layout resource, whose root is a LinearLayout, to a holder with a
 * TabLayout, a ViewPager and an appcompat Toolbar. bind resolves the three children in the order
 * tab, pager, toolbar and stops at the first that is missing. A layout lacking both the pager and
 * the toolbar therefore reports only the pager id. Each call to inflate or bind returns a new
 * instance over the views it was given.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;

public final class FamilyMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout familyMemberTab;

  @NonNull
  public final ViewPager familyMemberViewPager;

  @NonNull
  public final Toolbar upToolbar;

  private FamilyMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout familyMemberTab, @NonNull ViewPager familyMemberViewPager,
      @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.familyMemberTab = familyMemberTab;
    this.familyMemberViewPager = familyMemberViewPager;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.familyMemberTab;
      TabLayout familyMemberTab = rootView.findViewById(id);
      if (familyMemberTab == null) {
        break missingId;
      }

      id = R.id.familyMemberViewPager;
      ViewPager familyMemberViewPager = rootView.findViewById(id);
      if (familyMemberViewPager == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even though every child lookup passed.
      return new FamilyMemberLayoutBinding((LinearLayout) rootView, familyMemberTab,
          familyMemberViewPager, upToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
