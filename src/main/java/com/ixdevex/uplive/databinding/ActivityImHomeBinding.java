/*
 * Binds the IM home layout: a horizontally scrolling title tab strip, a tab container, two icons,
 * a social row and a ViewPager, all under a LinearLayout root. inflate produces the view tree and
 * bind resolves the seven children by id in order, stopping at the first one that is absent. The
 * binding it returns holds direct references to these views and keeps no other state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;

public final class ActivityImHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView layoutScroll;

  @NonNull
  public final LinearLayout layoutTitleTab;

  @NonNull
  public final LinearLayout mTabLayout;

  @NonNull
  public final ImageView socialIconClear;

  @NonNull
  public final ImageView socialIconGroupchat;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final ViewPager viewPagerLive;

  private ActivityImHomeBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView layoutScroll, @NonNull LinearLayout layoutTitleTab,
      @NonNull LinearLayout mTabLayout, @NonNull ImageView socialIconClear,
      @NonNull ImageView socialIconGroupchat, @NonNull LinearLayout socialLayout,
      @NonNull ViewPager viewPagerLive) {
    this.rootView = rootView;
    this.layoutScroll = layoutScroll;
    this.layoutTitleTab = layoutTitleTab;
    this.mTabLayout = mTabLayout;
    this.socialIconClear = socialIconClear;
    this.socialIconGroupchat = socialIconGroupchat;
    this.socialLayout = socialLayout;
    this.viewPagerLive = viewPagerLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_im_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutScroll;
      // Each found view is cast to its field's type. A view under this id that has another class
      // throws ClassCastException rather than the missing-view error.
      HorizontalScrollView layoutScroll = (HorizontalScrollView) rootView.findViewById(id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layoutTitleTab;
      LinearLayout layoutTitleTab = (LinearLayout) rootView.findViewById(id);
      if (layoutTitleTab == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      LinearLayout mTabLayout = (LinearLayout) rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      // The ids here use underscores, but each maps to a camel-case field: social_icon_clear fills
      // socialIconClear, and likewise for the next two.
      id = R.id.social_icon_clear;
      ImageView socialIconClear = (ImageView) rootView.findViewById(id);
      if (socialIconClear == null) {
        break missingId;
      }

      id = R.id.social_icon_groupchat;
      ImageView socialIconGroupchat = (ImageView) rootView.findViewById(id);
      if (socialIconGroupchat == null) {
        break missingId;
      }

      id = R.id.social_layout;
      LinearLayout socialLayout = (LinearLayout) rootView.findViewById(id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerLive;
      ViewPager viewPagerLive = (ViewPager) rootView.findViewById(id);
      if (viewPagerLive == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned views. The root cast expects the
      // layout's top element to be a LinearLayout.
      return new ActivityImHomeBinding((LinearLayout) rootView, layoutScroll, layoutTitleTab,
          mTabLayout, socialIconClear, socialIconGroupchat, socialLayout, viewPagerLive);
    }
    // Reached by break with id set to the failed lookup. For example, if layoutScroll through
    // social_layout are found but viewPagerLive is not, viewPagerLive is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
