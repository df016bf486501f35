/*
 * Holds typed references to the views of the item_dialog_invite_friend_layout layout: a button, an
 * image view, two drawee views and three text views under a ConstraintLayout root. inflate creates
 * the layout, adds it to a parent on request, and then calls bind. bind resolves the seven
 * children by ID in a fixed order and creates the binding only when all are found; otherwise it
 * throws with the resource name of the first one missing. Each field name is the ID with the item_
 * prefix removed and the rest in camel case, apart from sdVipCover.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemDialogInviteFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button inviteFriendBtn;

  @NonNull
  public final ImageView inviteFriendGenderImv;

  @NonNull
  public final SimpleDraweeView inviteFriendImv;

  @NonNull
  public final TextView inviteFriendLevelTv;

  @NonNull
  public final TextView inviteFriendNameTv;

  @NonNull
  public final TextView inviteFriendRoundIconTv;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  private ItemDialogInviteFriendLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull Button inviteFriendBtn, @NonNull ImageView inviteFriendGenderImv,
      @NonNull SimpleDraweeView inviteFriendImv, @NonNull TextView inviteFriendLevelTv,
      @NonNull TextView inviteFriendNameTv, @NonNull TextView inviteFriendRoundIconTv,
      @NonNull SimpleDraweeView sdVipCover) {
    this.root = root;
    this.inviteFriendBtn = inviteFriendBtn;
    this.inviteFriendGenderImv = inviteFriendGenderImv;
    this.inviteFriendImv = inviteFriendImv;
    this.inviteFriendLevelTv = inviteFriendLevelTv;
    this.inviteFriendNameTv = inviteFriendNameTv;
    this.inviteFriendRoundIconTv = inviteFriendRoundIconTv;
    this.sdVipCover = sdVipCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDialogInviteFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogInviteFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params at inflation, but the view is only added through the
    // addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_invite_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogInviteFriendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this block with id still set to that lookup's ID, skipping the
    // constructor call.
    missingId: {
      // The IDs carry an item_invite_friend_ prefix that the field names drop, so renaming an ID
      // in the layout also means changing the R.id reference here.
      id = R.id.item_invite_friend_btn;
      Button inviteFriendBtn = rootView.findViewById(id);
      if (inviteFriendBtn == null) {
        break missingId;
      }

      id = R.id.item_invite_friend_gender_imv;
      ImageView inviteFriendGenderImv = rootView.findViewById(id);
      if (inviteFriendGenderImv == null) {
        break missingId;
      }

      id = R.id.item_invite_friend_imv;
      SimpleDraweeView inviteFriendImv = rootView.findViewById(id);
      if (inviteFriendImv == null) {
        break missingId;
      }

      id = R.id.item_invite_friend_level_tv;
      TextView inviteFriendLevelTv = rootView.findViewById(id);
      if (inviteFriendLevelTv == null) {
        break missingId;
      }

      id = R.id.item_invite_friend_name_tv;
      TextView inviteFriendNameTv = rootView.findViewById(id);
      if (inviteFriendNameTv == null) {
        break missingId;
      }

      id = R.id.item_invite_friend_round_icon_tv;
      TextView inviteFriendRoundIconTv = rootView.findViewById(id);
      if (inviteFriendRoundIconTv == null) {
        break missingId;
      }

      // ItemCommonFansBinding also looks up R.id.sdVipCover; each search runs only within its own
      // root view, so the two layouts do not interfere.
      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; the seven children have
      // already been checked for null by this point.
      return new ItemDialogInviteFriendLayoutBinding((ConstraintLayout) rootView, inviteFriendBtn,
          inviteFriendGenderImv, inviteFriendImv, inviteFriendLevelTv, inviteFriendNameTv,
          inviteFriendRoundIconTv, sdVipCover);
    }
    // The message carries the resource name of the missing view, such as
    // package:id/item_invite_friend_btn, instead of the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
