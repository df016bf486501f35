/*
 * Holds the views of one message row from live_msg_item_common: a RelativeLayout root with
 * background and new-user containers, icons and image badges, a level layout, and name and message
 * text views. inflate creates the row, and bind finds each child by id in field order. bind throws
 * NullPointerException naming the first absent id. llMsg is never looked up but is filled with the
 * root, so llMsg and getRoot() return the same object, and every field is non-null once bind
 * returns.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.CatchExceptionTextView;
import com.ixdevex.uplive.widget.AutoNewLineLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveMsgItemCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout; the view with id flItemBg must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flItemBg;

  @NonNull
  public final FrameLayout flNewUser;

  @NonNull
  public final ImageView ivAuthorIcon;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llLeftContainer;

  @NonNull
  public final AutoNewLineLayout llLevel;

  /**
   * Shares the root instance, so anything set through llMsg, such as padding or a background,
   * applies to the whole row.
   */
  @NonNull
  public final RelativeLayout llMsg;

  @NonNull
  public final ImageView newUserIv;

  @NonNull
  public final SimpleDraweeView sdAdamin;

  @NonNull
  public final SimpleDraweeView sdNewUserGolden;

  @NonNull
  public final SimpleDraweeView sdRankTop;

  @NonNull
  public final SimpleDraweeView sdVip;

  /**
   * tvMsg and tvName are typed as CatchExceptionTextView, so their layout entries must use that
   * class rather than a plain TextView.
   */
  @NonNull
  public final CatchExceptionTextView tvMsg;

  @NonNull
  public final CatchExceptionTextView tvName;

  private LiveMsgItemCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flItemBg, @NonNull FrameLayout flNewUser,
      @NonNull ImageView ivAuthorIcon, @NonNull ImageView ivFlight, @NonNull LinearLayout llIcons,
      @NonNull LinearLayout llLeftContainer, @NonNull AutoNewLineLayout llLevel,
      @NonNull RelativeLayout llMsg, @NonNull ImageView newUserIv,
      @NonNull SimpleDraweeView sdAdamin, @NonNull SimpleDraweeView sdNewUserGolden,
      @NonNull SimpleDraweeView sdRankTop, @NonNull SimpleDraweeView sdVip,
      @NonNull CatchExceptionTextView tvMsg, @NonNull CatchExceptionTextView tvName) {
    this.rootView = rootView;
    this.flItemBg = flItemBg;
    this.flNewUser = flNewUser;
    this.ivAuthorIcon = ivAuthorIcon;
    this.ivFlight = ivFlight;
    this.llIcons = llIcons;
    this.llLeftContainer = llLeftContainer;
    this.llLevel = llLevel;
    this.llMsg = llMsg;
    this.newUserIv = newUserIv;
    this.sdAdamin = sdAdamin;
    this.sdNewUserGolden = sdNewUserGolden;
    this.sdRankTop = sdRankTop;
    this.sdVip = sdVip;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that llMsg holds.
    return rootView;
  }

  @NonNull
  public static LiveMsgItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row gets matching layout params; adding it to the parent is
    // left to the check below.
    View root = inflater.inflate(R.layout.live_msg_item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgItemCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Fourteen lookups run in this order, and any failure jumps straight to the exception, so
      // later views are never searched.
      id = R.id.flItemBg;
      RelativeLayout flItemBg = rootView.findViewById(id);
      if (flItemBg == null) {
        break missingId;
      }

      id = R.id.flNewUser;
      FrameLayout flNewUser = rootView.findViewById(id);
      if (flNewUser == null) {
        break missingId;
      }

      id = R.id.ivAuthorIcon;
      ImageView ivAuthorIcon = rootView.findViewById(id);
      if (ivAuthorIcon == null) {
        break missingId;
      }

      id = R.id.ivFlight;
      ImageView ivFlight = rootView.findViewById(id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.llIcons;
      LinearLayout llIcons = rootView.findViewById(id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.llLeftContainer;
      LinearLayout llLeftContainer = rootView.findViewById(id);
      if (llLeftContainer == null) {
        break missingId;
      }

      id = R.id.llLevel;
      AutoNewLineLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.newUserIv;
      ImageView newUserIv = rootView.findViewById(id);
      if (newUserIv == null) {
        break missingId;
      }

      // sdAdamin begins four SimpleDraweeView lookups; whichever of them is missing first ends the
      // search at its id.
      id = R.id.sdAdamin;
      SimpleDraweeView sdAdamin = rootView.findViewById(id);
      if (sdAdamin == null) {
        break missingId;
      }

      id = R.id.sdNewUserGolden;
      SimpleDraweeView sdNewUserGolden = rootView.findViewById(id);
      if (sdNewUserGolden == null) {
        break missingId;
      }

      id = R.id.sdRankTop;
      SimpleDraweeView sdRankTop = rootView.findViewById(id);
      if (sdRankTop == null) {
        break missingId;
      }

      id = R.id.sdVip;
      SimpleDraweeView sdVip = rootView.findViewById(id);
      if (sdVip == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      CatchExceptionTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // tvName is the last check; reaching the return means all fourteen lookups found a view.
      id = R.id.tvName;
      CatchExceptionTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // llMsg is the root view itself.
      return new LiveMsgItemCommonBinding((RelativeLayout) rootView, flItemBg, flNewUser, ivAuthorIcon, ivFlight, llIcons, llLeftContainer, llLevel, (RelativeLayout) rootView, newUserIv, sdAdamin, sdNewUserGolden, sdRankTop, sdVip, tvMsg, tvName);
    }
    // For example, if the first eight lookups succeed and sdAdamin is missing, id still holds
    // R.id.sdAdamin and the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
