/*
 * Maps the social live list layout, whose root is a RelativeLayout, to typed references for its
 * header, guest-login area, tabs and view pager. inflate builds the tree from the layout resource
 * and can add it to a parent, then passes the tree to bind. Callers holding an existing tree can
 * call bind directly. bind looks up the required children in a fixed order, casts each to its
 * declared class, and builds the binding only when every lookup succeeds. The returned object is
 * immutable and keeps only view references, so any state lives in the views themselves.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ScrollViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

/**
 * All eleven child fields and the root are final and the constructor is private, so bind is the
 * only way to get an instance, and it never produces one with a null reference.
 */
public final class FragmentMainSocialLiveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guestLoginDec;

  @NonNull
  public final ImageView backTopIcon;

  @NonNull
  public final ImageView mainInformationIcon;

  @NonNull
  public final SimpleDraweeView mainMineLiveAvatar;

  @NonNull
  public final ConstraintLayout guestLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout mainTitleLayout;

  @NonNull
  public final TextView publishButton;

  @NonNull
  public final TabLayout titleTabs;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ScrollViewPager liveViewPager;

  private FragmentMainSocialLiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guestLoginDec, @NonNull ImageView backTopIcon,
      @NonNull ImageView mainInformationIcon, @NonNull SimpleDraweeView mainMineLiveAvatar,
      @NonNull ConstraintLayout guestLayout, @NonNull LinearLayout headLayout,
      @NonNull LinearLayout mainTitleLayout, @NonNull TextView publishButton,
      @NonNull TabLayout titleTabs, @NonNull TextView loginText,
      @NonNull ScrollViewPager liveViewPager) {
    this.rootView = rootView;
    this.guestLoginDec = guestLoginDec;
    this.backTopIcon = backTopIcon;
    this.mainInformationIcon = mainInformationIcon;
    this.mainMineLiveAvatar = mainMineLiveAvatar;
    this.guestLayout = guestLayout;
    this.headLayout = headLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.publishButton = publishButton;
    this.titleTabs = titleTabs;
    this.loginText = loginText;
    this.liveViewPager = liveViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMainSocialLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSocialLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that this call only creates the tree. The optional
    // addView that follows does the attaching, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_social_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSocialLiveListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order the fields are declared, and that order decides which ID is
    // reported. For example, if both ivBackTop and txtLogin are absent, the exception names
    // ivBackTop, because it is checked first and the block exits at once.
    missingId: {
      id = R.id.guestLoginDec;
      ImageView guestLoginDec = (ImageView) rootView.findViewById(id);
      if (guestLoginDec == null) {
        break missingId;
      }

      id = R.id.ivBackTop;
      ImageView backTopIcon = (ImageView) rootView.findViewById(id);
      if (backTopIcon == null) {
        break missingId;
      }

      id = R.id.ivMainInformation;
      ImageView mainInformationIcon = (ImageView) rootView.findViewById(id);
      if (mainInformationIcon == null) {
        break missingId;
      }

      id = R.id.ivMainMineLive;
      // The casts check class as well as presence. A view that has the right ID but is not a
      // SimpleDraweeView here, or not a TabLayout or ScrollViewPager below, raises
      // ClassCastException instead of the missing-view exception.
      SimpleDraweeView mainMineLiveAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (mainMineLiveAvatar == null) {
        break missingId;
      }

      id = R.id.layoutGuest;
      ConstraintLayout guestLayout = (ConstraintLayout) rootView.findViewById(id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      LinearLayout headLayout = (LinearLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.layoutMainTitle;
      LinearLayout mainTitleLayout = (LinearLayout) rootView.findViewById(id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.publishBtn;
      TextView publishButton = (TextView) rootView.findViewById(id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TabLayout titleTabs = (TabLayout) rootView.findViewById(id);
      if (titleTabs == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView loginText = (TextView) rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.viewPagerLive;
      ScrollViewPager liveViewPager = (ScrollViewPager) rootView.findViewById(id);
      if (liveViewPager == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // RelativeLayout fails here, after all the lookups have already succeeded.
      return new FragmentMainSocialLiveListBinding((RelativeLayout) rootView, guestLoginDec,
          backTopIcon, mainInformationIcon, mainMineLiveAvatar, guestLayout, headLayout,
          mainTitleLayout, publishButton, titleTabs, loginText, liveViewPager);
    }
    // This line is reached only through a break, and at that point id holds the failed lookup's
    // ID. getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
