/*
 * Binds the member detail layout, rooted in a ConstraintLayout, to typed references for its banner
 * pager, dot indicator, notice scroll area, buy button area and toolbar. inflate creates the tree
 * and optionally adds it to a parent before handing it to bind. bind checks the required IDs one
 * by one and returns a fully populated, immutable binding, or throws naming the first ID it could
 * not find. Three of the children are kept as plain View, so only their presence is checked, not
 * their class.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.banner.BannerLayout;

public final class FragmentMemberDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View because bind does no cast for this ID, so any view class in the layout is
   * accepted here. The same holds for imageView and bgView.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView downBgIcon;

  @NonNull
  public final View imageView;

  @NonNull
  public final ImageView wxFlagIcon;

  @NonNull
  public final View bgView;

  @NonNull
  public final RadioGroup dotGroup;

  @NonNull
  public final FrameLayout memberBuyLayout;

  @NonNull
  public final ScrollView noticeScroll;

  /**
   * A custom banner view from the app's widget package. The binding only locates it, and paging
   * content and the dot group's link to it are set up by the caller.
   */
  @NonNull
  public final BannerLayout bannerPager;

  @NonNull
  public final LinearLayout toolBarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView memberBuyText;

  @NonNull
  public final TextView memberNoticeText;

  @NonNull
  public final Toolbar upToolbar;

  private FragmentMemberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ImageView downBgIcon, @NonNull View imageView,
      @NonNull ImageView wxFlagIcon, @NonNull View bgView, @NonNull RadioGroup dotGroup,
      @NonNull FrameLayout memberBuyLayout, @NonNull ScrollView noticeScroll,
      @NonNull BannerLayout bannerPager, @NonNull LinearLayout toolBarLayout,
      @NonNull TextView toolbarTitle, @NonNull TextView rightText,
      @NonNull TextView memberBuyText, @NonNull TextView memberNoticeText,
      @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.downBgIcon = downBgIcon;
    this.imageView = imageView;
    this.wxFlagIcon = wxFlagIcon;
    this.bgView = bgView;
    this.dotGroup = dotGroup;
    this.memberBuyLayout = memberBuyLayout;
    this.noticeScroll = noticeScroll;
    this.bannerPager = bannerPager;
    this.toolBarLayout = toolBarLayout;
    this.toolbarTitle = toolbarTitle;
    this.rightText = rightText;
    this.memberBuyText = memberBuyText;
    this.memberNoticeText = memberNoticeText;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent is used only to build layout params. Attaching is done
    // by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the missing ID and breaks past the return to the throw. The
    // check order therefore decides which name is reported when more than one child is absent.
    missingId: {
      id = R.id.ivBottom;
      // No cast is made here, so this lookup can fail only through absence. A typed lookup such as
      // ivDownBg below can also fail with ClassCastException when the class is wrong.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ivDownBg;
      ImageView downBgIcon = (ImageView) rootView.findViewById(id);
      if (downBgIcon == null) {
        break missingId;
      }

      id = R.id.ivImage;
      View imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivWxFlag;
      ImageView wxFlagIcon = (ImageView) rootView.findViewById(id);
      if (wxFlagIcon == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.layoutDot;
      // Must be a RadioGroup. A view with this ID of any other class throws ClassCastException
      // rather than the missing-view exception.
      RadioGroup dotGroup = (RadioGroup) rootView.findViewById(id);
      if (dotGroup == null) {
        break missingId;
      }

      id = R.id.layoutMemberBuy;
      FrameLayout memberBuyLayout = (FrameLayout) rootView.findViewById(id);
      if (memberBuyLayout == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ScrollView noticeScroll = (ScrollView) rootView.findViewById(id);
      if (noticeScroll == null) {
        break missingId;
      }

      id = R.id.layoutPager;
      BannerLayout bannerPager = (BannerLayout) rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout toolBarLayout = (LinearLayout) rootView.findViewById(id);
      if (toolBarLayout == null) {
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

      id = R.id.txtMemberNotice;
      TextView memberNoticeText = (TextView) rootView.findViewById(id);
      if (memberNoticeText == null) {
        break missingId;
      }

      // Casts to the AppCompat Toolbar, so the layout must use the AndroidX class for this ID.
      id = R.id.upToolbar;
      Toolbar upToolbar = (Toolbar) rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded, so a root of
      // the wrong class fails here last.
      return new FragmentMemberDetailBinding((ConstraintLayout) rootView, bottomView, downBgIcon,
          imageView, wxFlagIcon, bgView, dotGroup, memberBuyLayout, noticeScroll, bannerPager,
          toolBarLayout, toolbarTitle, rightText, memberBuyText, memberNoticeText, upToolbar);
    }
    // getResourceName renders the ID in package:type/entry form, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
