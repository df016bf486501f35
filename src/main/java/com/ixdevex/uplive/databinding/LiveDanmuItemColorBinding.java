/*
 * Inflates the live_danmu_item_color layout, whose root is a FrameLayout, and keeps nine child
 * views found by ID in final fields. It uses the same ID names as the animation variant for the
 * two color images, the avatar, the VIP cover, the texts and vipGrade, but has no ivAni,
 * ivDanmuLight or rlContent. Both inflate overloads end in bind, which checks the IDs in a fixed
 * order and throws on the first one that is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveDanmuItemColorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivDanmuColorLeft;

  @NonNull
  public final ImageView ivDanmuColorright;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final SimpleDraweeView sdDanmuAvatar;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final TextView tvDanmuContent;

  @NonNull
  public final TextView tvDanmuUsername;

  @NonNull
  public final ImageView vipGrade;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded; no field is
   * ever null.
   */
  private LiveDanmuItemColorBinding(@NonNull FrameLayout root, @NonNull ImageView ivDanmuColorLeft,
      @NonNull ImageView ivDanmuColorright, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlBg, @NonNull SimpleDraweeView sdDanmuAvatar,
      @NonNull SimpleDraweeView sdVipCover, @NonNull TextView tvDanmuContent,
      @NonNull TextView tvDanmuUsername, @NonNull ImageView vipGrade) {
    this.root = root;
    this.ivDanmuColorLeft = ivDanmuColorLeft;
    this.ivDanmuColorright = ivDanmuColorright;
    this.llContent = llContent;
    this.rlBg = rlBg;
    this.sdDanmuAvatar = sdDanmuAvatar;
    this.sdVipCover = sdVipCover;
    this.tvDanmuContent = tvDanmuContent;
    this.tvDanmuUsername = tvDanmuUsername;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveDanmuItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDanmuItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below, so bind gets the layout
    // root itself. If attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_danmu_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDanmuItemColorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just tried, which the code after the
    // block uses to name the missing view.
    missingId: {
      id = R.id.ivDanmuColorLeft;
      ImageView ivDanmuColorLeft = rootView.findViewById(id);
      if (ivDanmuColorLeft == null) {
        break missingId;
      }

      id = R.id.ivDanmuColorright;
      ImageView ivDanmuColorright = rootView.findViewById(id);
      if (ivDanmuColorright == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.sdDanmuAvatar;
      SimpleDraweeView sdDanmuAvatar = rootView.findViewById(id);
      if (sdDanmuAvatar == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.tvDanmuContent;
      TextView tvDanmuContent = rootView.findViewById(id);
      if (tvDanmuContent == null) {
        break missingId;
      }

      id = R.id.tvDanmuUsername;
      TextView tvDanmuUsername = rootView.findViewById(id);
      if (tvDanmuUsername == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      ImageView vipGrade = rootView.findViewById(id);
      if (vipGrade == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has passed, so a missing view is
      // reported before a wrong root type is; a root of another type then throws
      // ClassCastException.
      return new LiveDanmuItemColorBinding((FrameLayout) rootView, ivDanmuColorLeft,
          ivDanmuColorright, llContent, rlBg, sdDanmuAvatar, sdVipCover, tvDanmuContent,
          tvDanmuUsername, vipGrade);
    }
    // For example, a layout lacking vipGrade gets as far as the last lookup and reports that
    // entry's package:type/name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
