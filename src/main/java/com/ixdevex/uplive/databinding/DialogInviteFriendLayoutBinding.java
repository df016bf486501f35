/*
 * Binds the dialog_invite_friend_layout layout, a LinearLayout root holding a Button, a
 * SimpleDraweeView and two TextViews, to camel-case fields named after the snake_case view IDs.
 * inflate inflates the resource and hands the root to bind, which finds the four views by ID in a
 * fixed order and builds the holder, or throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogInviteFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogInviteToastBtn;

  /**
   * SimpleDraweeView comes from an image-loading library; bind casts the found view to it, so the
   * layout must declare that type or a subclass for this ID.
   */
  @NonNull
  public final SimpleDraweeView dialogInviteToastImg;

  @NonNull
  public final TextView dialogInviteToastMsgTv;

  @NonNull
  public final TextView dialogInviteToastNameTv;

  private DialogInviteFriendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogInviteToastBtn, @NonNull SimpleDraweeView dialogInviteToastImg,
      @NonNull TextView dialogInviteToastMsgTv, @NonNull TextView dialogInviteToastNameTv) {
    this.rootView = rootView;
    this.dialogInviteToastBtn = dialogInviteToastBtn;
    this.dialogInviteToastImg = dialogInviteToastImg;
    this.dialogInviteToastMsgTv = dialogInviteToastMsgTv;
    this.dialogInviteToastNameTv = dialogInviteToastNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invite_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID resource dialog_invite_toast_btn maps to the field dialogInviteToastBtn; the other
      // three lookups follow the same snake-to-camel mapping.
      id = R.id.dialog_invite_toast_btn;
      Button dialogInviteToastBtn = rootView.findViewById(id);
      if (dialogInviteToastBtn == null) {
        break missingId;
      }

      id = R.id.dialog_invite_toast_img;
      SimpleDraweeView dialogInviteToastImg = rootView.findViewById(id);
      if (dialogInviteToastImg == null) {
        break missingId;
      }

      id = R.id.dialog_invite_toast_msg_tv;
      TextView dialogInviteToastMsgTv = rootView.findViewById(id);
      if (dialogInviteToastMsgTv == null) {
        break missingId;
      }

      id = R.id.dialog_invite_toast_name_tv;
      TextView dialogInviteToastNameTv = rootView.findViewById(id);
      if (dialogInviteToastNameTv == null) {
        break missingId;
      }

      return new DialogInviteFriendLayoutBinding((LinearLayout) rootView, dialogInviteToastBtn,
          dialogInviteToastImg, dialogInviteToastMsgTv, dialogInviteToastNameTv);
    }
    // The message carries the full resource name, so a missing dialog_invite_toast_img shows up
    // under that snake_case entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
