/*
 * Binds a smaller combo row layout with a gift image container, gift image, combo counter and
 * marquee name under a RelativeLayout root. inflate produces the layout and hands it to bind. bind
 * resolves the four IDs in order and fails on the first one it cannot find, so an instance always
 * has all four views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.ixdevex.uplive.live.widget.MarqueeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveGiftLianMultiliveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final ComboNumberTextView ivLianfaNum;

  @NonNull
  public final SimpleDraweeView sdvGift;

  @NonNull
  public final MarqueeTextView tvName;

  /**
   * Private constructor; bind is the only caller, and it passes views already checked for null.
   */
  private LiveGiftLianMultiliveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGift, @NonNull ComboNumberTextView ivLianfaNum,
      @NonNull SimpleDraweeView sdvGift, @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.flGift = flGift;
    this.ivLianfaNum = ivLianfaNum;
    this.sdvGift = sdvGift;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftLianMultiliveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftLianMultiliveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, and attaching, if asked for, is done by
    // hand in the following step.
    View root = inflater.inflate(R.layout.live_gift_lian_multilive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftLianMultiliveItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves this block early with id holding the failed ID.
    missingId: {
      id = R.id.flGift;
      FrameLayout flGift = rootView.findViewById(id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.ivLianfaNum;
      ComboNumberTextView ivLianfaNum = rootView.findViewById(id);
      if (ivLianfaNum == null) {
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

      // The root is cast to RelativeLayout here, after the four lookups, so a wrong root type
      // fails only once all children are present.
      return new LiveGiftLianMultiliveItemBinding((RelativeLayout) rootView, flGift, ivLianfaNum,
          sdvGift, tvName);
    }
    // Converts the failed ID into its resource name, such as package:id/ivLianfaNum, so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
