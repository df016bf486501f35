/*
 * Binds an include layout rooted at a LinearLayout with eleven required children: an ImageView, a
 * BannerLayout, three LinearLayouts, three TextViews, a plain View, a SimpleDraweeView and a
 * StackedLinearLayout. bind resolves them one by one and stops at the first null, so each failure
 * reports exactly one missing ID. The private constructor only stores the references. Every child
 * field is public and final, while the root is reached through getRoot.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.StackedLinearLayout;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * PK通用布局控件。
 */
public final class LivePkCommonIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 箭头
   */
  @NonNull
  public final ImageView arrow;

  /**
   * Resolved only by ID and type; the binding does not configure its content.
   */
  @NonNull
  public final BannerLayout bannerLayout;

  /**
   * pk展示布局
   */
  @NonNull
  public final LinearLayout llInfo;

  /**
   * 排行版布局
   */
  @NonNull
  public final LinearLayout llRankList;

  /**
   * 星标
   */
  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final TextView pkRecent;

  /**
   * Declared as a plain View, so any view class under this ID satisfies the lookup; callers
   * needing a subtype must cast themselves.
   */
  @NonNull
  public final View redLine;

  /**
   * 星标等级icon
   */
  @NonNull
  public final SimpleDraweeView sdLevel;

  /**
   * PK用户列表
   */
  @NonNull
  public final StackedLinearLayout slRank;

  /**
   * 星标等级
   */
  @NonNull
  public final TextView tvLevel;

  /**
   * 星标分数
   */
  @NonNull
  public final TextView tvPoints;

  /**
   * Three LinearLayout parameters and three TextView parameters share types. If the argument order
   * at the call in bind did not match this order, the code would still compile but would bind the
   * wrong views to these fields.
   */
  private LivePkCommonIncludeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull BannerLayout bannerLayout, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llRankList, @NonNull LinearLayout llStar, @NonNull TextView pkRecent,
      @NonNull View redLine, @NonNull SimpleDraweeView sdLevel,
      @NonNull StackedLinearLayout slRank, @NonNull TextView tvLevel, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bannerLayout = bannerLayout;
    this.llInfo = llInfo;
    this.llRankList = llRankList;
    this.llStar = llStar;
    this.pkRecent = pkRecent;
    this.redLine = redLine;
    this.sdLevel = sdLevel;
    this.slRank = slRank;
    this.tvLevel = tvLevel;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkCommonIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkCommonIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so bind receives the root
    // LinearLayout. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.live_pk_common_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkCommonIncludeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its ID below.
    int id;
    // Eleven lookups run in declaration order. If llStar is missing, arrow, bannerLayout, llInfo
    // and llRankList are found, the fifth check breaks, and the views after llStar are never
    // looked up.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llRankList;
      LinearLayout llRankList = rootView.findViewById(id);
      if (llRankList == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = rootView.findViewById(id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.pkRecent;
      TextView pkRecent = rootView.findViewById(id);
      if (pkRecent == null) {
        break missingId;
      }

      id = R.id.redLine;
      View redLine = rootView.findViewById(id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.sdLevel;
      SimpleDraweeView sdLevel = rootView.findViewById(id);
      if (sdLevel == null) {
        break missingId;
      }

      id = R.id.slRank;
      StackedLinearLayout slRank = rootView.findViewById(id);
      if (slRank == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a LinearLayout, or the
      // cast throws a ClassCastException.
      return new LivePkCommonIncludeBinding((LinearLayout) rootView, arrow, bannerLayout, llInfo,
          llRankList, llStar, pkRecent, redLine, sdLevel, slRank, tvLevel, tvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message text is fixed; only the resource name of the failed ID varies.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
