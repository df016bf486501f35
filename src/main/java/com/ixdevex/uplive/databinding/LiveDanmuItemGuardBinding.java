/*
 * Inflates the live_danmu_item_guard layout, whose root is a FrameLayout, and keeps nine child
 * views found by ID in final fields. It uses the same ID names as the other danmu item bindings
 * for the avatar, the texts, llContent, rlBg and vipGrade, and adds ivGuardBg, ivWing and
 * sdGuardCover in place of the color images and VIP cover. Both inflate overloads end in bind,
 * which checks the IDs in order and throws on the first one that is missing.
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

public final class LiveDanmuItemGuardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivGuardBg;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final SimpleDraweeView sdDanmuAvatar;

  @NonNull
  public final SimpleDraweeView sdGuardCover;

  @NonNull
  public final TextView tvDanmuContent;

  @NonNull
  public final TextView tvDanmuUsername;

  @NonNull
  public final ImageView vipGrade;

  /**
   * Private; bind calls it only when all nine lookups are non-null, so every field can be used
   * without a null check.
   */
  private LiveDanmuItemGuardBinding(@NonNull FrameLayout root, @NonNull ImageView ivGuardBg,
      @NonNull ImageView ivWing, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlBg,
      @NonNull SimpleDraweeView sdDanmuAvatar, @NonNull SimpleDraweeView sdGuardCover,
      @NonNull TextView tvDanmuContent, @NonNull TextView tvDanmuUsername,
      @NonNull ImageView vipGrade) {
    this.root = root;
    this.ivGuardBg = ivGuardBg;
    this.ivWing = ivWing;
    this.llContent = llContent;
    this.rlBg = rlBg;
    this.sdDanmuAvatar = sdDanmuAvatar;
    this.sdGuardCover = sdGuardCover;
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
  public static LiveDanmuItemGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDanmuItemGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params during inflation; attaching is
    // done separately below. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_danmu_item_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDanmuItemGuardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks here with id holding the failing ID; the return at the end of
    // the block is the only way past the throw.
    missingId: {
      id = R.id.ivGuardBg;
      ImageView ivGuardBg = rootView.findViewById(id);
      if (ivGuardBg == null) {
        break missingId;
      }

      id = R.id.ivWing;
      ImageView ivWing = rootView.findViewById(id);
      if (ivWing == null) {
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

      id = R.id.sdGuardCover;
      SimpleDraweeView sdGuardCover = rootView.findViewById(id);
      if (sdGuardCover == null) {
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

      // The FrameLayout cast comes after all lookups, so a wrong root type surfaces as
      // ClassCastException only when no view is missing.
      return new LiveDanmuItemGuardBinding((FrameLayout) rootView, ivGuardBg, ivWing, llContent,
          rlBg, sdDanmuAvatar, sdGuardCover, tvDanmuContent, tvDanmuUsername, vipGrade);
    }
    // Resolves the failing ID to its resource name so the message names the view, e.g. "Missing
    // required view with ID: " plus the ivWing entry when that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
