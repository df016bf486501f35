/*
 * Holds typed references to the views of the fragment_walleft layout, which has a ConstraintLayout
 * root. Callers either inflate that layout with one of the inflate overloads or pass an existing
 * root to bind. Both paths end in bind, which looks up all nine child views by ID and throws as
 * soon as one is absent. The fields are final, so each instance stays tied to the one view tree it
 * was bound to.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWalleftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView memberTopBg;

  @NonNull
  public final FrameLayout memberTopBgLayout;

  @NonNull
  public final LinearLayout toolBarLayout;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView right;

  @NonNull
  public final Toolbar upToolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentWalleftBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView memberTopBg, @NonNull FrameLayout memberTopBgLayout,
      @NonNull LinearLayout toolBarLayout, @NonNull TabLayout tabTitle,
      @NonNull TextView toolbarTitle, @NonNull TextView reward, @NonNull TextView right,
      @NonNull Toolbar upToolbar, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.memberTopBg = memberTopBg;
    this.memberTopBgLayout = memberTopBgLayout;
    this.toolBarLayout = toolBarLayout;
    this.tabTitle = tabTitle;
    this.toolbarTitle = toolbarTitle;
    this.reward = reward;
    this.right = right;
    this.upToolbar = upToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentWalleftBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the inflated root gets no LayoutParams from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalleftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching happens in the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_walleft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind does the child lookups, inflate and bind reject a layout that lacks a view in
    // the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentWalleftBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the ID whose lookup returned null. For example, if llToolBar is missing, the
    // first two lookups succeed and id equals R.id.llToolBar at the throw.
    int id;
    missingId: {
      id = R.id.ivMemberTopBg;
      ImageView memberTopBg = rootView.findViewById(id);
      if (memberTopBg == null) {
        break missingId;
      }

      id = R.id.layoutMemberTopBg;
      FrameLayout memberTopBgLayout = rootView.findViewById(id);
      if (memberTopBgLayout == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null views. The cast needs the root itself
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentWalleftBinding((ConstraintLayout) rootView, memberTopBg,
          memberTopBgLayout, toolBarLayout, tabTitle, toolbarTitle, reward, right, upToolbar,
          viewPager);
    }
    // Turns the numeric ID into its resource name so the exception message names the absent view
    // rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
