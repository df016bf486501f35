/*
 * Binds the fragment_member_list layout, a ConstraintLayout root holding a toolbar with title and
 * right-side text, a reward text, and a TabLayout alongside a ViewPager, to typed fields. Both
 * inflate overloads funnel into bind, which resolves all seven children by id before it constructs
 * the binding, so a half-filled binding is never returned.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Toolbar upToolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llToolBar, @NonNull TabLayout tabTitle,
      @NonNull TextView toolbarTitle, @NonNull TextView tvReward, @NonNull TextView tvRight,
      @NonNull Toolbar upToolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llToolBar = llToolBar;
    this.tabTitle = tabTitle;
    this.toolbarTitle = toolbarTitle;
    this.tvReward = tvReward;
    this.tvRight = tvRight;
    this.upToolbar = upToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build the root's layout params from it, while
    // attach stays false so the returned view is the ConstraintLayout root; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberListBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be named in the error.
    int id;
    // Lookups run in order and the first null one breaks out of the labelled block, so only the
    // earliest missing view is reported; for example, if toolbar_title and tv_right are both
    // absent, id still holds R.id.toolbar_title when the break happens.
    missingId: {
      id = R.id.llToolBar;
      LinearLayout llToolBar = rootView.findViewById(id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // Resource ids and field names differ here: toolbar_title and tv_right in the layout are
      // stored as toolbarTitle and tvRight on the binding.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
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

      return new FragmentMemberListBinding((ConstraintLayout) rootView, llToolBar, tabTitle,
          toolbarTitle, tvReward, tvRight, upToolbar, viewPager);
    }
    // getResourceName turns the int id back into its package:type/entry form, such as an
    // id/viewPager entry, so the exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
