/*
 * Binds one row of the multi_wait_list_item layout. Its RelativeLayout root holds an avatar frame
 * with avatar and VIP cover images, delete and sex icons, name and connect texts, and a
 * VipGradeTagView. inflate creates the row and calls bind. bind finds the eight child views in a
 * fixed order and returns a binding holding all of them, or throws naming the first absent id.
 * Every field is final, so a binding stays tied to the one view tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class MultiWaitListItemBinding implements ViewBinding {
  /**
   * This is private and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final SimpleDraweeView vipCover;

  @NonNull
  public final VipGradeTagView vipGradeTag;

  private MultiWaitListItemBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView avatar,
      @NonNull FrameLayout avatarLayout, @NonNull TextView connectText,
      @NonNull ImageView deleteIcon, @NonNull ImageView sexIcon, @NonNull TextView userNameText,
      @NonNull SimpleDraweeView vipCover, @NonNull VipGradeTagView vipGradeTag) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.connectText = connectText;
    this.deleteIcon = deleteIcon;
    this.sexIcon = sexIcon;
    this.userNameText = userNameText;
    this.vipCover = vipCover;
    this.vipGradeTag = vipGradeTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiWaitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiWaitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attaching is done separately
    // below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.multi_wait_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiWaitListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is flAvatar, ivDelete, sdAvatar, sdVipCover, sdvSex, tvConnect, tvUserName,
    // vipGrade; for example, a row that lacks both sdvSex and vipGrade reports only sdvSex.
    missingId: {
      id = R.id.flAvatar;
      FrameLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView vipCover = rootView.findViewById(id);
      if (vipCover == null) {
        break missingId;
      }

      id = R.id.sdvSex;
      // findViewById's result is cast on assignment, so a view with this id that is not an
      // ImageView throws ClassCastException instead of taking the missing-view path.
      ImageView sexIcon = rootView.findViewById(id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView connectText = rootView.findViewById(id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeTagView vipGradeTag = rootView.findViewById(id);
      if (vipGradeTag == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and runs only after all eight lookups succeed.
      return new MultiWaitListItemBinding((RelativeLayout) rootView, avatar, avatarLayout,
          connectText, deleteIcon, sexIcon, userNameText, vipCover, vipGradeTag);
    }
    // The name is resolved only for the one id that failed, and it is given in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
