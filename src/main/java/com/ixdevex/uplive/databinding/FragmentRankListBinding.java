/*
 * Gives typed, non-null access to the views of the fragment_rank_list layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and passes the new root to bind. bind
 * looks up eleven views by id in a fixed order, then either builds the binding or throws, naming
 * the first id it could not find. Callers keep the returned object and read its final fields.
 * Nothing is looked up again after bind, so a view swapped into the hierarchy later is not
 * reflected here.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentRankListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed LinearLayout because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout llTopHint;

  @NonNull
  public final ViewPager pagerRank;

  @NonNull
  public final RelativeLayout rlRankHintForLive;

  @NonNull
  public final NotificationCenterTabLayout tabRankName;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView top1;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final SimpleDraweeView txtGift;

  @NonNull
  public final TextView txtLiveRoomListTitle;

  @NonNull
  public final Toolbar upToolbar;

  /**
   * Private, so bind is the only way to create an instance. Every argument arriving here has
   * already passed bind's null check, which is what the NonNull annotations on the public fields
   * depend on.
   */
  private FragmentRankListBinding(@NonNull LinearLayout root, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout llTopHint, @NonNull ViewPager pagerRank,
      @NonNull RelativeLayout rlRankHintForLive, @NonNull NotificationCenterTabLayout tabRankName,
      @NonNull TextView toolbarTitle, @NonNull TextView top1, @NonNull TextView tvRight,
      @NonNull SimpleDraweeView txtGift, @NonNull TextView txtLiveRoomListTitle,
      @NonNull Toolbar upToolbar) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.llTopHint = llTopHint;
    this.pagerRank = pagerRank;
    this.rlRankHintForLive = rlRankHintForLive;
    this.tabRankName = tabRankName;
    this.toolbarTitle = toolbarTitle;
    this.top1 = top1;
    this.tvRight = tvRight;
    this.txtGift = txtGift;
    this.txtLiveRoomListTitle = txtLiveRoomListTitle;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; attaching, if asked, is done by hand just below. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is cast to a fixed view class, and the root itself is cast to LinearLayout. A view
   * of another class under one of these ids throws ClassCastException at that step rather than the
   * missing-view error.
   */
  @NonNull
  public static FragmentRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llTopHint;
      RelativeLayout llTopHint = (RelativeLayout) rootView.findViewById(id);
      if (llTopHint == null) {
        break missingId;
      }

      id = R.id.pagerRank;
      ViewPager pagerRank = (ViewPager) rootView.findViewById(id);
      if (pagerRank == null) {
        break missingId;
      }

      id = R.id.rlRankHintForLive;
      RelativeLayout rlRankHintForLive = (RelativeLayout) rootView.findViewById(id);
      if (rlRankHintForLive == null) {
        break missingId;
      }

      id = R.id.tabRankName;
      NotificationCenterTabLayout tabRankName = (NotificationCenterTabLayout) rootView.findViewById(id);
      if (tabRankName == null) {
        break missingId;
      }

      // Resource ids keep the layout's spelling while fields are camel-cased, so toolbar_title is
      // stored in toolbarTitle and tv_right in tvRight.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top1;
      TextView top1 = (TextView) rootView.findViewById(id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txtGift;
      SimpleDraweeView txtGift = (SimpleDraweeView) rootView.findViewById(id);
      if (txtGift == null) {
        break missingId;
      }

      id = R.id.txtLiveRoomListTitle;
      TextView txtLiveRoomListTitle = (TextView) rootView.findViewById(id);
      if (txtLiveRoomListTitle == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = (Toolbar) rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      return new FragmentRankListBinding((LinearLayout) rootView, ivArrow, llTopHint, pagerRank,
          rlRankHintForLive, tabRankName, toolbarTitle, top1, tvRight, txtGift, txtLiveRoomListTitle,
          upToolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // upToolbar gives a message ending in id/upToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
