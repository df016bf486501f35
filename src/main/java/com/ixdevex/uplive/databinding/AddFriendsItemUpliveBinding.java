/*
 * Binds the add_friends_item_uplive layout, a ConstraintLayout row with an avatar, user name,
 * description, and a LinearLayout holding chat and follow buttons. The button container and both
 * buttons are each exposed as separate fields. inflate creates the tree and passes the root to
 * bind, which looks up six ids in order and either returns a complete binding or throws naming the
 * first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AddFriendsItemUpliveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button followButton;

  /**
   * Container found by llBtns. findViewById searches the whole subtree from the root, so the two
   * buttons are found whether or not they sit inside this container.
   */
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView userName;

  private AddFriendsItemUpliveBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull Button chatButton, @NonNull TextView desc,
      @NonNull Button followButton, @NonNull LinearLayout buttons, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatButton = chatButton;
    this.desc = desc;
    this.followButton = followButton;
    this.buttons = buttons;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsItemUpliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsItemUpliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does that below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_friends_item_uplive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsItemUpliveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnChat;
      Button chatButton = (Button) rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      Button followButton = (Button) rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout buttons = (LinearLayout) rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      SimpleDraweeView avatar = (SimpleDraweeView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The constructor takes the views in a different order from the lookups; for example, avatar
      // is found fourth but passed first.
      return new AddFriendsItemUpliveBinding((ConstraintLayout) rootView, avatar, chatButton, desc,
          followButton, buttons, userName);
    }
    // If btnChat and tvUserName are both absent, only btnChat is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
