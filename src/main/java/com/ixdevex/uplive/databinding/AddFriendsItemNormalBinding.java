/*
 * Binds the add_friends_item_normal layout, a ConstraintLayout row with an avatar image, user name
 * and description texts, and an invite button. inflate builds the tree and delegates to bind, the
 * only route to the private constructor, so every binding carries all four child views. Lookups
 * run in the order btnInvite, sdAvatar, tvDesc, tvUserName; the first one that returns null ends
 * the block and that id is reported.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AddFriendsItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView desc;

  /**
   * This class sets no listener on the button; callers attach their own through this field.
   */
  @NonNull
  public final Button inviteButton;

  @NonNull
  public final TextView userName;

  private AddFriendsItemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull TextView desc, @NonNull Button inviteButton,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.inviteButton = inviteButton;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_friends_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsItemNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnInvite;
      // The cast is checked only at run time. If the view with this id is not a Button, a
      // ClassCastException is thrown rather than the missing-view error.
      Button inviteButton = (Button) rootView.findViewById(id);
      if (inviteButton == null) {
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

      return new AddFriendsItemNormalBinding((ConstraintLayout) rootView, avatar, desc, inviteButton,
          userName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
