/*
 * Wraps the inflated fragment_main_live_list layout: a RelativeLayout root plus twelve children,
 * including a TabLayout, a ScrollViewPager and a ConstraintLayout, held in final public fields.
 * Both inflate methods inflate the layout and end in bind, which callers may also use on a view
 * they inflated themselves. bind checks every child by id in a fixed order and builds the instance
 * only when all twelve exist; otherwise it throws, so no field of a returned binding is null.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainLiveListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guestLoginDec;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivIM;

  @NonNull
  public final ImageView ivMainInformation;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ConstraintLayout layoutGuest;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutMainTitle;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final ScrollViewPager viewPagerLive;

  /**
   * Private, so bind is the only way to build an instance, and its lookups always run first.
   */
  private FragmentMainLiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guestLoginDec, @NonNull ImageView ivBackTop, @NonNull ImageView ivIM,
      @NonNull ImageView ivMainInformation, @NonNull ImageView ivRank,
      @NonNull ConstraintLayout layoutGuest, @NonNull LinearLayout layoutHead,
      @NonNull LinearLayout layoutMainTitle, @NonNull TabLayout tabTitle,
      @NonNull TextView txtBadge, @NonNull TextView txtLogin,
      @NonNull ScrollViewPager viewPagerLive) {
    this.rootView = rootView;
    this.guestLoginDec = guestLoginDec;
    this.ivBackTop = ivBackTop;
    this.ivIM = ivIM;
    this.ivMainInformation = ivMainInformation;
    this.ivRank = ivRank;
    this.layoutGuest = layoutGuest;
    this.layoutHead = layoutHead;
    this.layoutMainTitle = layoutMainTitle;
    this.tabTitle = tabTitle;
    this.txtBadge = txtBadge;
    this.txtLogin = txtLogin;
    this.viewPagerLive = viewPagerLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params derived from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root rather than the parent.
    // Attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_main_live_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing id. For example, with
    // both ivRank and txtLogin missing, ivRank is checked first and is the one reported.
    missingId: {
      id = R.id.guestLoginDec;
      ImageView guestLoginDec = rootView.findViewById(id);
      if (guestLoginDec == null) {
        break missingId;
      }

      id = R.id.ivBackTop;
      ImageView ivBackTop = rootView.findViewById(id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ivIM;
      ImageView ivIM = rootView.findViewById(id);
      if (ivIM == null) {
        break missingId;
      }

      id = R.id.ivMainInformation;
      ImageView ivMainInformation = rootView.findViewById(id);
      if (ivMainInformation == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layoutGuest;
      ConstraintLayout layoutGuest = rootView.findViewById(id);
      if (layoutGuest == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      LinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layoutMainTitle;
      LinearLayout layoutMainTitle = rootView.findViewById(id);
      if (layoutMainTitle == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = rootView.findViewById(id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.viewPagerLive;
      ScrollViewPager viewPagerLive = rootView.findViewById(id);
      if (viewPagerLive == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The cast requires the layout root to be a
      // RelativeLayout; another root type throws ClassCastException.
      return new FragmentMainLiveListBinding((RelativeLayout) rootView, guestLoginDec, ivBackTop,
          ivIM, ivMainInformation, ivRank, layoutGuest, layoutHead, layoutMainTitle, tabTitle,
          txtBadge, txtLogin, viewPagerLive);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
