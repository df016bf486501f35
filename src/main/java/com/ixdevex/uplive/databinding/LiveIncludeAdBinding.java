/*
 * Wraps the live_include_ad layout, which holds a banner area. inflate turns the resource into a
 * view tree and passes the root to bind. bind looks up three required descendants in a fixed order
 * and then wraps the root, which is stored twice: as the private root returned by getRoot() and as
 * outerLayout. The root and adsBannerContainer must be LinearLayouts, bannerInfo a FocusTextView
 * and bannerLayout a BannerLayout, or the casts throw.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.FocusTextView;
import com.ixdevex.uplive.widget.banner.BannerLayout;

public final class LiveIncludeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsBannerContainer;

  @NonNull
  public final FocusTextView bannerInfo;

  @NonNull
  public final BannerLayout bannerLayout;

  /**
   * Same object as the root view; both names point at one LinearLayout.
   */
  @NonNull
  public final LinearLayout outerLayout;

  private LiveIncludeAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adsBannerContainer, @NonNull FocusTextView bannerInfo,
      @NonNull BannerLayout bannerLayout, @NonNull LinearLayout outerLayout) {
    this.rootView = rootView;
    this.adsBannerContainer = adsBannerContainer;
    this.bannerInfo = bannerInfo;
    this.bannerLayout = bannerLayout;
    this.outerLayout = outerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. When attachToParent is true, the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_include_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeAdBinding bind(@NonNull View rootView) {
    // Lookups run in order and stop at the first missing id. For example, with both bannerInfo and
    // bannerLayout absent, the message names only bannerInfo.
    LinearLayout adsBannerContainer = (LinearLayout) rootView.findViewById(R.id.adsBannerContainer);
    if (adsBannerContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.adsBannerContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    FocusTextView bannerInfo = (FocusTextView) rootView.findViewById(R.id.bannerInfo);
    if (bannerInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bannerInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    BannerLayout bannerLayout = (BannerLayout) rootView.findViewById(R.id.bannerLayout);
    if (bannerLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bannerLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after every child is found, so a wrong root type shows up here last.
    LinearLayout outerLayout = (LinearLayout) rootView;

    return new LiveIncludeAdBinding((LinearLayout) rootView, adsBannerContainer, bannerInfo,
        bannerLayout, outerLayout);
  }
}
