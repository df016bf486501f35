/*
 * Holds the views of the live_msg_item_txt layout, with one typed field per child, behind the
 * ViewBinding interface. Both inflate overloads build the tree and then call bind, which can also
 * be given a tree inflated elsewhere. bind checks twelve child ids in a fixed order and throws at
 * the first one missing, so every field of an instance is non-null. The RelativeLayout root is
 * exposed both through getRoot and as conatiner.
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

public final class LiveMsgItemTxtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flItemBg;

  @NonNull
  public final FrameLayout flNewUser;

  @NonNull
  public final ImageView ivAuthorIcon;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final AutoNewLineLayout llLevel;

  /**
   * Same RelativeLayout as rootView, taken by casting the root, not by finding an id.
   */
  @NonNull
  public final RelativeLayout conatiner;

  @NonNull
  public final SimpleDraweeView sdAdamin;

  @NonNull
  public final SimpleDraweeView sdNewUserGolden;

  @NonNull
  public final SimpleDraweeView sdRankTop;

  @NonNull
  public final SimpleDraweeView sdVip;

  @NonNull
  public final CatchExceptionTextView tvMsg;

  @NonNull
  public final CatchExceptionTextView tvName;

  /**
   * Private: bind is the only caller, and it passes views it has already checked are non-null.
   */
  private LiveMsgItemTxtBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flItemBg, @NonNull FrameLayout flNewUser,
      @NonNull ImageView ivAuthorIcon, @NonNull ImageView ivFlight,
      @NonNull LinearLayout llIcons, @NonNull AutoNewLineLayout llLevel,
      @NonNull RelativeLayout conatiner, @NonNull SimpleDraweeView sdAdamin,
      @NonNull SimpleDraweeView sdNewUserGolden, @NonNull SimpleDraweeView sdRankTop,
      @NonNull SimpleDraweeView sdVip, @NonNull CatchExceptionTextView tvMsg,
      @NonNull CatchExceptionTextView tvName) {
    this.rootView = rootView;
    this.flItemBg = flItemBg;
    this.flNewUser = flNewUser;
    this.ivAuthorIcon = ivAuthorIcon;
    this.ivFlight = ivFlight;
    this.llIcons = llIcons;
    this.llLevel = llLevel;
    this.conatiner = conatiner;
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
    return rootView;
  }

  @NonNull
  public static LiveMsgItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent while the
    // next step decides on adding. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.live_msg_item_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgItemTxtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The label marks a plain block: each break leaves it past the return, and the code after it
    // turns id into an error. Lookups run in the order written, so that order decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.flItemBg;
      LinearLayout flItemBg = rootView.findViewById(id);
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

      id = R.id.llLevel;
      AutoNewLineLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      // No lookup and no break here. A root that is not a RelativeLayout throws
      // ClassCastException. The constructor call below casts the same object again.
      RelativeLayout conatiner = (RelativeLayout) rootView;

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

      id = R.id.tvName;
      CatchExceptionTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Returning here is what keeps the error
      // code below from running.
      return new LiveMsgItemTxtBinding((RelativeLayout) rootView, flItemBg, flNewUser,
          ivAuthorIcon, ivFlight, llIcons, llLevel, conatiner, sdAdamin, sdNewUserGolden,
          sdRankTop, sdVip, tvMsg, tvName);
    }
    // id holds the first lookup that came back null. For example, if the first six views are found
    // but sdAdamin is not, the message names sdAdamin as package:type/entry, and sdNewUserGolden
    // and the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
