/*
 * Binds the fragment_rank_list_main_new layout, whose root is a RelativeLayout, to seven typed
 * final fields. The inflate overloads create the view tree and pass its root to bind. bind finds
 * each view by id in declaration order, then either returns a fully populated binding or throws
 * for the first id that is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentRankListMainNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox btnSelectRank;

  @NonNull
  public final SimpleDraweeView ivBg1;

  @NonNull
  public final NotificationCenterTabLayout tabLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Toolbar upToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind after every view has been found, so no field of an instance is ever
   * null.
   */
  private FragmentRankListMainNewBinding(@NonNull RelativeLayout root,
      @NonNull CheckBox btnSelectRank, @NonNull SimpleDraweeView ivBg1,
      @NonNull NotificationCenterTabLayout tabLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView tvRight, @NonNull Toolbar upToolbar, @NonNull ViewPager viewPager) {
    this.root = root;
    this.btnSelectRank = btnSelectRank;
    this.ivBg1 = ivBg1;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.upToolbar = upToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRankListMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws a NullPointerException. With a
   * non-null parent and false, the parent only shapes the root's layout params and the root stays
   * detached.
   */
  @NonNull
  public static FragmentRankListMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank_list_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast fixes the view class the layout must use under that id: btnSelectRank must be a
   * CheckBox and ivBg1 a SimpleDraweeView. A mismatch throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static FragmentRankListMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSelectRank;
      CheckBox btnSelectRank = (CheckBox) rootView.findViewById(id);
      if (btnSelectRank == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      SimpleDraweeView ivBg1 = (SimpleDraweeView) rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      NotificationCenterTabLayout tabLayout = (NotificationCenterTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar_title and tv_right ids are also used by FragmentRankListBinding. findViewById
      // searches only rootView and its descendants, so each binding picks up the views of its own
      // tree.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = (Toolbar) rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRankListMainNewBinding((RelativeLayout) rootView, btnSelectRank, ivBg1,
          tabLayout, toolbarTitle, tvRight, upToolbar, viewPager);
    }
    // This line is reached only through a break, so id still holds the first id whose lookup
    // returned null. For example, it holds viewPager when every earlier view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
