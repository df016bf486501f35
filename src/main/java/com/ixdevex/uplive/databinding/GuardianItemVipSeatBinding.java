/*
 * Wraps the guardian_item_vip_seat layout, whose root is a LinearLayout, in an object holding two
 * SimpleDraweeView images and three text views. inflate creates the tree from the layout resource
 * and hands its root to bind. bind resolves each child by ID in a fixed order, stops at the first
 * one missing and throws with that ID's resource name. Otherwise it returns a binding whose final
 * fields all point into that single tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class GuardianItemVipSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final SimpleDraweeView avatarBorderImage;

  @NonNull
  public final TextView timeLimitText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView yearFlagText;

  private GuardianItemVipSeatBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull SimpleDraweeView avatarBorderImage,
      @NonNull TextView timeLimitText, @NonNull TextView userNameText,
      @NonNull TextView yearFlagText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorderImage = avatarBorderImage;
    this.timeLimitText = timeLimitText;
    this.userNameText = userNameText;
    this.yearFlagText = yearFlagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianItemVipSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianItemVipSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guardian_item_vip_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianItemVipSeatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in this order: avatar, avatar border, time limit, user name, year flag. If, say,
    // txtTimeLimit is absent, id equals R.id.txtTimeLimit at the break and the two later IDs are
    // skipped.
    missingId: {
      id = R.id.ivUserAvatar;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivUserAvatarBorder;
      SimpleDraweeView avatarBorderImage = rootView.findViewById(id);
      if (avatarBorderImage == null) {
        break missingId;
      }

      id = R.id.txtTimeLimit;
      TextView timeLimitText = rootView.findViewById(id);
      if (timeLimitText == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.txtYearFlag;
      TextView yearFlagText = rootView.findViewById(id);
      if (yearFlagText == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; otherwise it throws ClassCastException.
      return new GuardianItemVipSeatBinding((LinearLayout) rootView, avatarImage, avatarBorderImage,
          timeLimitText, userNameText, yearFlagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
