/*
 * Binds the member screen layout, whose root is a LinearLayout, to typed references for its
 * toolbar, avatar, status and buy areas, price list, several text views and a visitors stub. Both
 * inflate overloads create the tree and then delegate to bind, which walks the required IDs in a
 * fixed sequence. The walk stops at the first missing ID and reports it through a
 * NullPointerException carrying that ID's resource name. Every field is final and set once by the
 * private constructor, so all view configuration, such as adapters, text and visibility, is left
 * to the caller after binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the root plus 25 child references, all guaranteed non-null because the constructor is only
 * reached after all 25 lookups in bind succeed.
 */
public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diamondsReceiveButton;

  @NonNull
  public final ImageView memberFlagIcon;

  @NonNull
  public final ImageView memberStatusBg;

  @NonNull
  public final ImageView wxFlagIcon;

  @NonNull
  public final FrameLayout memberBuyLayout;

  @NonNull
  public final LinearLayout memberGetDiamondLayout;

  @NonNull
  public final RelativeLayout memberParentLayout;

  @NonNull
  public final LinearLayout memberTopLayout;

  @NonNull
  public final FrameLayout nameLayout;

  @NonNull
  public final LinearLayout toolBarLayout;

  /**
   * This field holds the ViewStub itself, not the view it produces. After ViewStub.inflate
   * replaces the stub in the hierarchy, the field still points to the detached stub, so callers
   * must keep the inflated view from that call.
   */
  @NonNull
  public final ViewStub visitorsStub;

  /**
   * The binding only finds the list; it sets no adapter or layout manager, so the caller must
   * supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView memberPriceList;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView memberBuyText;

  @NonNull
  public final TextView memberLinkText;

  @NonNull
  public final TextView memberNoticeText;

  @NonNull
  public final TextView memberStatusText;

  @NonNull
  public final TextView memberTitleText;

  @NonNull
  public final TextView todayDiamondsText;

  @NonNull
  public final TextView wealTitleText;

  @NonNull
  public final Toolbar upToolbar;

  @NonNull
  public final LinearLayout memberContent;

  @NonNull
  public final ConstraintLayout memberRoot;

  /**
   * The arguments are positional and many neighbours share a type, such as the run of TextViews.
   * Reordering parameters without matching the call in bind would compile but silently swap views,
   * for example putting the status text where the title text belongs.
   */
  private FragmentMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diamondsReceiveButton, @NonNull ImageView memberFlagIcon,
      @NonNull ImageView memberStatusBg, @NonNull ImageView wxFlagIcon,
      @NonNull FrameLayout memberBuyLayout, @NonNull LinearLayout memberGetDiamondLayout,
      @NonNull RelativeLayout memberParentLayout, @NonNull LinearLayout memberTopLayout,
      @NonNull FrameLayout nameLayout, @NonNull LinearLayout toolBarLayout,
      @NonNull ViewStub visitorsStub, @NonNull RecyclerView memberPriceList,
      @NonNull SimpleDraweeView userAvatar, @NonNull TextView toolbarTitle,
      @NonNull TextView rightText, @NonNull TextView memberBuyText,
      @NonNull TextView memberLinkText, @NonNull TextView memberNoticeText,
      @NonNull TextView memberStatusText, @NonNull TextView memberTitleText,
      @NonNull TextView todayDiamondsText, @NonNull TextView wealTitleText,
      @NonNull Toolbar upToolbar, @NonNull LinearLayout memberContent,
      @NonNull ConstraintLayout memberRoot) {
    this.rootView = rootView;
    this.diamondsReceiveButton = diamondsReceiveButton;
    this.memberFlagIcon = memberFlagIcon;
    this.memberStatusBg = memberStatusBg;
    this.wxFlagIcon = wxFlagIcon;
    this.memberBuyLayout = memberBuyLayout;
    this.memberGetDiamondLayout = memberGetDiamondLayout;
    this.memberParentLayout = memberParentLayout;
    this.memberTopLayout = memberTopLayout;
    this.nameLayout = nameLayout;
    this.toolBarLayout = toolBarLayout;
    this.visitorsStub = visitorsStub;
    this.memberPriceList = memberPriceList;
    this.userAvatar = userAvatar;
    this.toolbarTitle = toolbarTitle;
    this.rightText = rightText;
    this.memberBuyText = memberBuyText;
    this.memberLinkText = memberLinkText;
    this.memberNoticeText = memberNoticeText;
    this.memberStatusText = memberStatusText;
    this.memberTitleText = memberTitleText;
    this.todayDiamondsText = todayDiamondsText;
    this.wealTitleText = wealTitleText;
    this.upToolbar = upToolbar;
    this.memberContent = memberContent;
    this.memberRoot = memberRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout params. The caller adds it to a container
   * later.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching, when requested, happens separately
    // through addView, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the ID that failed. Because
    // of this, the throw after the block can report exactly which child was absent without a
    // separate variable for each lookup.
    missingId: {
      // The order of these checks sets the reported ID when several are missing. With both
      // btnDiamondsReceive and upToolbar absent, btnDiamondsReceive is named because it is checked
      // first.
      id = R.id.btnDiamondsReceive;
      TextView diamondsReceiveButton = (TextView) rootView.findViewById(id);
      if (diamondsReceiveButton == null) {
        break missingId;
      }

      id = R.id.ivMemberFlag;
      ImageView memberFlagIcon = (ImageView) rootView.findViewById(id);
      if (memberFlagIcon == null) {
        break missingId;
      }

      id = R.id.ivMemberStatusBg;
      ImageView memberStatusBg = (ImageView) rootView.findViewById(id);
      if (memberStatusBg == null) {
        break missingId;
      }

      id = R.id.ivWxFlag;
      ImageView wxFlagIcon = (ImageView) rootView.findViewById(id);
      if (wxFlagIcon == null) {
        break missingId;
      }

      id = R.id.layoutMemberBuy;
      FrameLayout memberBuyLayout = (FrameLayout) rootView.findViewById(id);
      if (memberBuyLayout == null) {
        break missingId;
      }

      id = R.id.layoutMemberGetDiamond;
      LinearLayout memberGetDiamondLayout = (LinearLayout) rootView.findViewById(id);
      if (memberGetDiamondLayout == null) {
        break missingId;
      }

      id = R.id.layoutMemberParent;
      RelativeLayout memberParentLayout = (RelativeLayout) rootView.findViewById(id);
      if (memberParentLayout == null) {
        break missingId;
      }

      id = R.id.layoutMemberTop;
      LinearLayout memberTopLayout = (LinearLayout) rootView.findViewById(id);
      if (memberTopLayout == null) {
        break missingId;
      }

      id = R.id.layoutName;
      FrameLayout nameLayout = (FrameLayout) rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout toolBarLayout = (LinearLayout) rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // The lookup expects the stub itself. Binding a tree in which the stub has already been
      // inflated either finds nothing under this ID or finds a non-ViewStub and fails the cast.
      id = R.id.memberVisitorsLayout;
      ViewStub visitorsStub = (ViewStub) rootView.findViewById(id);
      if (visitorsStub == null) {
        break missingId;
      }

      id = R.id.recyclerMemberPrice;
      RecyclerView memberPriceList = (RecyclerView) rootView.findViewById(id);
      if (memberPriceList == null) {
        break missingId;
      }

      id = R.id.sdvUserAvatar;
      // The avatar must be a SimpleDraweeView. Any other view under this ID passes the null check
      // but throws ClassCastException on the cast.
      SimpleDraweeView userAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.txtMemberBuy;
      TextView memberBuyText = (TextView) rootView.findViewById(id);
      if (memberBuyText == null) {
        break missingId;
      }

      id = R.id.txtMemberLink;
      TextView memberLinkText = (TextView) rootView.findViewById(id);
      if (memberLinkText == null) {
        break missingId;
      }

      id = R.id.txtMemberNotice;
      TextView memberNoticeText = (TextView) rootView.findViewById(id);
      if (memberNoticeText == null) {
        break missingId;
      }

      id = R.id.txtMemberStatus;
      TextView memberStatusText = (TextView) rootView.findViewById(id);
      if (memberStatusText == null) {
        break missingId;
      }

      id = R.id.txtMemberTitle;
      TextView memberTitleText = (TextView) rootView.findViewById(id);
      if (memberTitleText == null) {
        break missingId;
      }

      id = R.id.txtTodayDiamonds;
      TextView todayDiamondsText = (TextView) rootView.findViewById(id);
      if (todayDiamondsText == null) {
        break missingId;
      }

      id = R.id.txtWealTitle;
      TextView wealTitleText = (TextView) rootView.findViewById(id);
      if (wealTitleText == null) {
        break missingId;
      }

      // The cast targets the AndroidX AppCompat Toolbar, so the layout must declare that class. A
      // platform android.widget.Toolbar under this ID would fail the cast.
      id = R.id.upToolbar;
      Toolbar upToolbar = (Toolbar) rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.vMemberContent;
      LinearLayout memberContent = (LinearLayout) rootView.findViewById(id);
      if (memberContent == null) {
        break missingId;
      }

      id = R.id.vMemberRoot;
      ConstraintLayout memberRoot = (ConstraintLayout) rootView.findViewById(id);
      if (memberRoot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point. A root of another class therefore
      // fails after every child lookup has passed, not before.
      return new FragmentMemberBinding((LinearLayout) rootView, diamondsReceiveButton,
          memberFlagIcon, memberStatusBg, wxFlagIcon, memberBuyLayout, memberGetDiamondLayout,
          memberParentLayout, memberTopLayout, nameLayout, toolBarLayout, visitorsStub,
          memberPriceList, userAvatar, toolbarTitle, rightText, memberBuyText, memberLinkText,
          memberNoticeText, memberStatusText, memberTitleText, todayDiamondsText, wealTitleText,
          upToolbar, memberContent, memberRoot);
    }
    // This is reached only by a break. getResourceName gives the package:type/entry form, so the
    // message names the missing ID directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
