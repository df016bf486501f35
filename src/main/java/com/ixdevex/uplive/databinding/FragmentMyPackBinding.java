/*
 * Binds the fragment_my_pack layout, a LinearLayout root, to a toolbar, a VSwipRefreshLayout, and
 * a TabLayout paired with a ViewPager. The layoutToolBar child is an included layout, so bind
 * wraps it in a ToolbarBinding and stores that binding rather than the view. Both inflate
 * overloads produce the root and finish in bind, which resolves four children in order and throws
 * for the first missing one.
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
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the toolbar include; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding layoutToolBar;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tlPack;

  @NonNull
  public final ViewPager vpPack;

  private FragmentMyPackBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding layoutToolBar, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tlPack, @NonNull ViewPager vpPack) {
    this.rootView = rootView;
    this.layoutToolBar = layoutToolBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tlPack = tlPack;
    this.vpPack = vpPack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPackBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Built right after the null check so ToolbarBinding.bind never gets null, and before the
      // later lookups, so a failure inside the include is raised first.
      ToolbarBinding binding_layoutToolBar = ToolbarBinding.bind(layoutToolBar);

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tlPack;
      TabLayout tlPack = rootView.findViewById(id);
      if (tlPack == null) {
        break missingId;
      }

      id = R.id.vpPack;
      ViewPager vpPack = rootView.findViewById(id);
      if (vpPack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type fails with
      // ClassCastException, not the missing-view error.
      return new FragmentMyPackBinding((LinearLayout) rootView, binding_layoutToolBar,
          swipeRefreshLayout, tlPack, vpPack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
