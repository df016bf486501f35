/*
 * Binds the dialog_invite_friend layout, a ConstraintLayout containing a TextView, two ImageViews
 * and another TextView, to public final fields. Instances come from inflate, which creates the
 * view tree and calls bind, or from bind on a root that already exists; either way all four
 * children must be present.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, so the view with this ID may be a TextView or any subclass of it, such as
   * Button.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView txtTitle;

  private DialogInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivAvatar2, @NonNull ImageView ivClose,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivAvatar2 = ivAvatar2;
    this.ivClose = ivClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id set to the failing ID; ivClose, say, is never looked up if
    // ivAvatar2 is missing.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      ImageView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast is the last step and checks only the root's type, not its ID.
      return new DialogInviteFriendBinding((ConstraintLayout) rootView, btnConfirm, ivAvatar2,
          ivClose, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
