/*
 * Binds the layout for a gift combo row, holding avatar, gift image, VIP cover, sender and
 * receiver names, a combo counter and a VIP grade tag under a RelativeLayout root. inflate builds
 * the layout without attaching it through the inflater, optionally adds it to the parent by hand,
 * and hands it to bind. bind looks up 11 child IDs in order and builds the binding only when all
 * of them resolve. Otherwise it throws with the name of the first absent ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.ixdevex.uplive.live.widget.MarqueeTextView;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveGiftLianItemBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flLian;

  /**
   * A project widget type, so the layout must declare ComboNumberTextView under this ID or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ComboNumberTextView ivLianfaNum;

  @NonNull
  public final SimpleDraweeView sdGifto;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final SimpleDraweeView sdvAvatarLian;

  @NonNull
  public final SimpleDraweeView sdvGift;

  /**
   * Typed as the project's MarqueeTextView, not a plain TextView, so the layout element must be
   * that class.
   */
  @NonNull
  public final MarqueeTextView tvName;

  @NonNull
  public final TextView tvSendToName;

  /**
   * Another project widget; the same type rule applies as for the other custom views in this row.
   */
  @NonNull
  public final VipGradeTagView vipGradeTagView;

  /**
   * Private; only bind calls it, and only with views it has already found.
   */
  private LiveGiftLianItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout background, @NonNull FrameLayout flGift, @NonNull FrameLayout flLian,
      @NonNull ComboNumberTextView ivLianfaNum, @NonNull SimpleDraweeView sdGifto,
      @NonNull SimpleDraweeView sdVipCover, @NonNull SimpleDraweeView sdvAvatarLian,
      @NonNull SimpleDraweeView sdvGift, @NonNull MarqueeTextView tvName,
      @NonNull TextView tvSendToName, @NonNull VipGradeTagView vipGradeTagView) {
    this.rootView = rootView;
    this.background = background;
    this.flGift = flGift;
    this.flLian = flLian;
    this.ivLianfaNum = ivLianfaNum;
    this.sdGifto = sdGifto;
    this.sdVipCover = sdVipCover;
    this.sdvAvatarLian = sdvAvatarLian;
    this.sdvGift = sdvGift;
    this.tvName = tvName;
    this.tvSendToName = tvSendToName;
    this.vipGradeTagView = vipGradeTagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftLianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftLianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view to it.
    View root = inflater.inflate(R.layout.live_gift_lian_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it uses parent directly, so that combination
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftLianItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block with id naming the view that was not
    // found.
    missingId: {
      // The ID is set before the lookup so that, on failure, the code after the block knows which
      // ID to report.
      id = R.id.background;
      LinearLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.flGift;
      FrameLayout flGift = rootView.findViewById(id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.flLian;
      FrameLayout flLian = rootView.findViewById(id);
      if (flLian == null) {
        break missingId;
      }

      id = R.id.ivLianfaNum;
      ComboNumberTextView ivLianfaNum = rootView.findViewById(id);
      if (ivLianfaNum == null) {
        break missingId;
      }

      id = R.id.sdGifto;
      SimpleDraweeView sdGifto = rootView.findViewById(id);
      if (sdGifto == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.sdvAvatarLian;
      SimpleDraweeView sdvAvatarLian = rootView.findViewById(id);
      if (sdvAvatarLian == null) {
        break missingId;
      }

      id = R.id.sdvGift;
      SimpleDraweeView sdvGift = rootView.findViewById(id);
      if (sdvGift == null) {
        break missingId;
      }

      id = R.id.tvName;
      MarqueeTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSendToName;
      TextView tvSendToName = rootView.findViewById(id);
      if (tvSendToName == null) {
        break missingId;
      }

      id = R.id.vipGradeTagView;
      VipGradeTagView vipGradeTagView = rootView.findViewById(id);
      if (vipGradeTagView == null) {
        break missingId;
      }

      // The root cast happens here, after every child lookup has succeeded.
      return new LiveGiftLianItemBinding((RelativeLayout) rootView, background, flGift, flLian,
          ivLianfaNum, sdGifto, sdVipCover, sdvAvatarLian, sdvGift, tvName, tvSendToName,
          vipGradeTagView);
    }
    // For example, if the first four views resolve but sdGifto does not, id is R.id.sdGifto and
    // the message names it in package:id/sdGifto form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
