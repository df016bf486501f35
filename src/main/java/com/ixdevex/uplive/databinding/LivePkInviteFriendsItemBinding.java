/*
 * Binds a layout rooted at a RelativeLayout with six required children: two TextViews, a
 * FrameLayout, a RelativeLayout and two SimpleDraweeViews. inflate creates the view and hands it
 * to bind. bind resolves each child by ID in a fixed order and throws a NullPointerException
 * naming the first one not found. Unlike the bindings that cast the root for a container, here
 * rlContainer is found through findViewById like the other children.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * PK邀请朋友条目
 */
public final class LivePkInviteFriendsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so a view of any other class under this ID throws a ClassCastException in
   * bind.
   */
  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * sdAvatar and sdLevel share a type, so only their order in bind and in the constructor keeps
   * them from being swapped.
   */
  @NonNull
  public final SimpleDraweeView sdAvatar;

  @NonNull
  public final SimpleDraweeView sdLevel;

  @NonNull
  public final TextView tvUserName;

  private LivePkInviteFriendsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnInvite, @NonNull FrameLayout flAvatar,
      @NonNull RelativeLayout rlContainer, @NonNull SimpleDraweeView sdAvatar,
      @NonNull SimpleDraweeView sdLevel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.flAvatar = flAvatar;
    this.rlContainer = rlContainer;
    this.sdAvatar = sdAvatar;
    this.sdLevel = sdLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkInviteFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkInviteFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only. A true attachToParent then adds the root by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.live_pk_invite_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkInviteFriendsItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its ID below.
    int id;
    // Example: with flAvatar absent, btnInvite is found first, the second check breaks, and the
    // message names flAvatar; rlContainer and the later children are not looked up.
    missingId: {
      id = R.id.btnInvite;
      TextView btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      SimpleDraweeView sdAvatar = rootView.findViewById(id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdLevel;
      SimpleDraweeView sdLevel = rootView.findViewById(id);
      if (sdLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must be a RelativeLayout, or the
      // cast throws a ClassCastException.
      return new LivePkInviteFriendsItemBinding((RelativeLayout) rootView, btnInvite, flAvatar,
          rlContainer, sdAvatar, sdLevel, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
