/*
 * Binds the ferrari_tab layout, whose root view is itself the TabLayout, so bind does no child
 * lookups. bind casts the given view and stores that one object as both rootView and tabLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;

public final class FerrariTabBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private FerrariTabBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FerrariTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FerrariTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ferrari_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FerrariTabBinding bind(@NonNull View rootView) {
    // Only null is rejected here; a view that is not a TabLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabLayout and getRoot() return the same instance, so changes through either one affect a
    // single view.
    TabLayout tabLayout = (TabLayout) rootView;

    return new FerrariTabBinding((TabLayout) rootView, tabLayout);
  }
}
