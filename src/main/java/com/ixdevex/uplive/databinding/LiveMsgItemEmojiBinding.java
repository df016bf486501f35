/*
 * Holds the views of the live_msg_item_emoji layout, with one typed field per child, behind the
 * ViewBinding interface. Both inflate overloads build the tree and then pass it to bind, which can
 * also be called directly on a tree inflated elsewhere. bind checks fourteen child ids in a fixed
 * order and throws at the first one missing. As a result, every field of an instance is non-null.
 * The root FrameLayout is exposed twice, as getRoot and as conatiner.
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
import com.ixdevex.uplive.live.widget.LiveEmojiView;
import com.ixdevex.uplive.widget.AutoNewLineLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveMsgItemEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveEmojiView emojiView;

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
   * Same FrameLayout as rootView, filled by casting the root, not by finding an id.
   */
  @NonNull
  public final FrameLayout conatiner;

  @NonNull
  public final ImageView newUserIv;

  @NonNull
  public final SimpleDraweeView sdAdamin;

  @NonNull
  public final SimpleDraweeView sdNewUserGolden;

  @NonNull
  public final SimpleDraweeView sdVip;

  @NonNull
  public final CatchExceptionTextView tvMsg;

  @NonNull
  public final CatchExceptionTextView tvName;

  /**
   * Private: only bind creates instances, after every lookup has succeeded, so no argument here is
   * null.
   */
  private LiveMsgItemEmojiBinding(@NonNull FrameLayout rootView, @NonNull LiveEmojiView emojiView,
      @NonNull RelativeLayout flItemBg, @NonNull FrameLayout flNewUser,
      @NonNull ImageView ivAuthorIcon, @NonNull ImageView ivFlight, @NonNull LinearLayout llIcons,
      @NonNull LinearLayout llLeftContainer, @NonNull AutoNewLineLayout llLevel,
      @NonNull FrameLayout conatiner, @NonNull ImageView newUserIv,
      @NonNull SimpleDraweeView sdAdamin, @NonNull SimpleDraweeView sdNewUserGolden,
      @NonNull SimpleDraweeView sdVip, @NonNull CatchExceptionTextView tvMsg,
      @NonNull CatchExceptionTextView tvName) {
    this.rootView = rootView;
    this.emojiView = emojiView;
    this.flItemBg = flItemBg;
    this.flNewUser = flNewUser;
    this.ivAuthorIcon = ivAuthorIcon;
    this.ivFlight = ivFlight;
    this.llIcons = llIcons;
    this.llLeftContainer = llLeftContainer;
    this.llLevel = llLevel;
    this.conatiner = conatiner;
    this.newUserIv = newUserIv;
    this.sdAdamin = sdAdamin;
    this.sdNewUserGolden = sdNewUserGolden;
    this.sdVip = sdVip;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attach false lets it build layout params for parent while
    // adding stays with the next step. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.live_msg_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgItemEmojiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labeled block, not a loop: any break jumps past the return below to the error code at the
    // end. The order of the lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.emojiView;
      LiveEmojiView emojiView = rootView.findViewById(id);
      if (emojiView == null) {
        break missingId;
      }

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

      // This step has no lookup and never breaks. It throws ClassCastException instead if the root
      // is not a FrameLayout. The constructor call below repeats the same cast on the same object.
      FrameLayout conatiner = (FrameLayout) rootView;

      id = R.id.newUserIv;
      ImageView newUserIv = rootView.findViewById(id);
      if (newUserIv == null) {
        break missingId;
      }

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

      // Reached only after all fourteen lookups returned views, so every argument here is
      // non-null.
      return new LiveMsgItemEmojiBinding((FrameLayout) rootView, emojiView, flItemBg, flNewUser,
          ivAuthorIcon, ivFlight, llIcons, llLeftContainer, llLevel, conatiner, newUserIv,
          sdAdamin, sdNewUserGolden, sdVip, tvMsg, tvName);
    }
    // Runs only after a break, with id set to the lookup that failed. For example, if emojiView
    // and flItemBg are found but flNewUser is not, the message names flNewUser as
    // package:type/entry, and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
