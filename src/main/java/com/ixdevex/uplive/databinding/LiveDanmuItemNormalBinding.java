/*
 * Inflates the live_danmu_item_normal layout, whose root is a RelativeLayout, and keeps seven
 * child views found by ID in final fields. These are the avatar, VIP cover, content and username
 * texts, vipGrade, llContent and rlBg, without the color images of the color variant. Both inflate
 * overloads end in bind, which checks the IDs in a fixed order and throws on the first one that is
 * missing.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveDanmuItemNormalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout; rlBg is a separate view found by ID.
   */
  @NonNull
  private final RelativeLayout root;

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
   * Private; bind calls it only after all seven lookups succeed.
   */
  private LiveDanmuItemNormalBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlBg, @NonNull SimpleDraweeView sdDanmuAvatar,
      @NonNull SimpleDraweeView sdVipCover, @NonNull TextView tvDanmuContent,
      @NonNull TextView tvDanmuUsername, @NonNull ImageView vipGrade) {
    this.root = root;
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
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveDanmuItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDanmuItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is attached below, so bind sees
    // the layout root. If attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_danmu_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDanmuItemNormalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just tried, so the message after the
    // block names the first missing view.
    missingId: {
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

      // The RelativeLayout cast runs last, so a root of another type throws ClassCastException
      // only when every child view was found.
      return new LiveDanmuItemNormalBinding((RelativeLayout) rootView, llContent, rlBg,
          sdDanmuAvatar, sdVipCover, tvDanmuContent, tvDanmuUsername, vipGrade);
    }
    // For example, if sdVipCover is absent, llContent, rlBg and sdDanmuAvatar pass, and the
    // message names the sdVipCover entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
