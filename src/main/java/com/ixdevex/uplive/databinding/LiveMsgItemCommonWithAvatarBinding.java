/*
 * Holds the views of the live_msg_item_common_with_avatar layout, with one typed field per child,
 * behind the ViewBinding interface. Callers either use an inflate overload, which always ends by
 * calling bind, or hand an already inflated tree straight to bind. bind looks up each required
 * child by id and stops at the first one absent. So every field of a built instance is non-null
 * and points into the same tree that getRoot returns.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveMsgItemCommonWithAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Same object as rootView: bind fills it by casting the root itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout conatiner;

  @NonNull
  public final SimpleDraweeView sdAdamin;

  @NonNull
  public final SimpleDraweeView sdAvatar;

  @NonNull
  public final SimpleDraweeView sdVip;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every argument it passes.
   */
  private LiveMsgItemCommonWithAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNewUser, @NonNull ImageView ivAuthorIcon,
      @NonNull ImageView ivFlight, @NonNull LinearLayout llIcons,
      @NonNull AutoNewLineLayout llLevel, @NonNull LinearLayout conatiner,
      @NonNull SimpleDraweeView sdAdamin, @NonNull SimpleDraweeView sdAvatar,
      @NonNull SimpleDraweeView sdVip, @NonNull TextView tvMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flNewUser = flNewUser;
    this.ivAuthorIcon = ivAuthorIcon;
    this.ivFlight = ivFlight;
    this.llIcons = llIcons;
    this.llLevel = llLevel;
    this.conatiner = conatiner;
    this.sdAdamin = sdAdamin;
    this.sdAvatar = sdAvatar;
    this.sdVip = sdVip;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgItemCommonWithAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgItemCommonWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // while the step below does any adding. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.live_msg_item_common_with_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgItemCommonWithAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The label names a plain block, not a loop: break missingId skips the return and lands on the
    // error code after the block.
    missingId: {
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

      // No lookup can fail here. The cast throws ClassCastException if the root is not a
      // LinearLayout, and the constructor call below casts the same root again.
      LinearLayout conatiner = (LinearLayout) rootView;

      id = R.id.sdAdamin;
      SimpleDraweeView sdAdamin = rootView.findViewById(id);
      if (sdAdamin == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      SimpleDraweeView sdAvatar = rootView.findViewById(id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdVip;
      SimpleDraweeView sdVip = rootView.findViewById(id);
      if (sdVip == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, so the error code after the block runs
      // only on a break.
      return new LiveMsgItemCommonWithAvatarBinding((LinearLayout) rootView, flNewUser,
          ivAuthorIcon, ivFlight, llIcons, llLevel, conatiner, sdAdamin, sdAvatar, sdVip, tvMsg,
          tvName);
    }
    // id still holds the first failed lookup's id. For example, if flNewUser, ivAuthorIcon and
    // ivFlight are found but llIcons is not, the message names llIcons as package:type/entry, and
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
