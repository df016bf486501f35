/*
 * Inflates the live_danmu_item_anmation layout and keeps twelve of its child views, found by ID,
 * in final fields, along with its ShimmerLayout root. Both inflate overloads end in bind, and bind
 * can also be called directly on a view inflated elsewhere. bind looks up every required ID in a
 * fixed order and stops with an exception at the first one that is absent, so a binding only
 * exists when all its views do. The root also fills the shimmerLayout field, so both references
 * point at one object.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.ShimmerLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveDanmuItemAnmationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ShimmerLayout so callers need no cast.
   */
  @NonNull
  private final ShimmerLayout root;

  @NonNull
  public final ImageView ivAni;

  @NonNull
  public final ImageView ivDanmuColorLeft;

  @NonNull
  public final ImageView ivDanmuColorright;

  @NonNull
  public final SimpleDraweeView ivDanmuLight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SimpleDraweeView sdDanmuAvatar;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  /**
   * Holds the same instance as root; bind takes it from the root view itself rather than from an
   * ID lookup.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView tvDanmuContent;

  @NonNull
  public final TextView tvDanmuUsername;

  @NonNull
  public final ImageView vipGrade;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null,
   * which makes the NonNull marks on the fields hold.
   */
  private LiveDanmuItemAnmationBinding(@NonNull ShimmerLayout root, @NonNull ImageView ivAni,
      @NonNull ImageView ivDanmuColorLeft, @NonNull ImageView ivDanmuColorright,
      @NonNull SimpleDraweeView ivDanmuLight, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlContent,
      @NonNull SimpleDraweeView sdDanmuAvatar, @NonNull SimpleDraweeView sdVipCover,
      @NonNull ShimmerLayout shimmerLayout, @NonNull TextView tvDanmuContent,
      @NonNull TextView tvDanmuUsername, @NonNull ImageView vipGrade) {
    this.root = root;
    this.ivAni = ivAni;
    this.ivDanmuColorLeft = ivDanmuColorLeft;
    this.ivDanmuColorright = ivDanmuColorright;
    this.ivDanmuLight = ivDanmuLight;
    this.llContent = llContent;
    this.rlBg = rlBg;
    this.rlContent = rlContent;
    this.sdDanmuAvatar = sdDanmuAvatar;
    this.sdVipCover = sdVipCover;
    this.shimmerLayout = shimmerLayout;
    this.tvDanmuContent = tvDanmuContent;
    this.tvDanmuUsername = tvDanmuUsername;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveDanmuItemAnmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDanmuItemAnmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the parent's type without adding the view; adding happens below, so bind always receives the
    // layout's own root. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_danmu_item_anmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDanmuItemAnmationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block reports the first missing view; only the return inside the block
    // skips the throw.
    missingId: {
      id = R.id.ivAni;
      ImageView ivAni = rootView.findViewById(id);
      if (ivAni == null) {
        break missingId;
      }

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

      id = R.id.ivDanmuLight;
      SimpleDraweeView ivDanmuLight = rootView.findViewById(id);
      if (ivDanmuLight == null) {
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

      id = R.id.rlContent;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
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

      // The cast throws ClassCastException if the root is not a ShimmerLayout, and it runs before
      // the two text views and vipGrade are checked, so such a root fails here even when one of
      // those is also missing.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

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

      return new LiveDanmuItemAnmationBinding((ShimmerLayout) rootView, ivAni, ivDanmuColorLeft,
          ivDanmuColorright, ivDanmuLight, llContent, rlBg, rlContent, sdDanmuAvatar, sdVipCover,
          shimmerLayout, tvDanmuContent, tvDanmuUsername, vipGrade);
    }
    // Turns the numeric ID into its resource name for the message; for example, a layout without
    // tvDanmuContent yields "Missing required view with ID: " followed by that entry's
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
