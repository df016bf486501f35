/*
 * Binds one row of the family member apply list, with nine child views under a LinearLayout root.
 * The inflate overloads create the row and pass its root to bind. bind looks up each view by id in
 * a fixed order. It either returns a fully built binding or throws, naming the first id it could
 * not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemFamilyMemberApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two action views differ in type: applyRatify is a Button, applyRefuse a LinearLayout.
   * Changing either view's type in the layout also needs the field type here changed, or the
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final Button applyRatify;

  @NonNull
  public final LinearLayout applyRefuse;

  @NonNull
  public final TextView expiredTime;

  @NonNull
  public final TextView hasExpired;

  /**
   * gender, vip and userName are read from ids ivGender, sdVip and userNameTv; every other field
   * shares its id's name.
   */
  @NonNull
  public final ImageView gender;

  @NonNull
  public final SimpleDraweeView vip;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final SimpleDraweeView userLiveAni;

  @NonNull
  public final TextView userName;

  private ItemFamilyMemberApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyRatify, @NonNull LinearLayout applyRefuse, @NonNull TextView expiredTime,
      @NonNull TextView hasExpired, @NonNull ImageView gender, @NonNull SimpleDraweeView vip,
      @NonNull SimpleDraweeView userAvatar, @NonNull SimpleDraweeView userLiveAni,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.applyRatify = applyRatify;
    this.applyRefuse = applyRefuse;
    this.expiredTime = expiredTime;
    this.hasExpired = hasExpired;
    this.gender = gender;
    this.vip = vip;
    this.userAvatar = userAvatar;
    this.userLiveAni = userLiveAni;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step runs after inflation, so the inflated root, not the parent, reaches bind; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_member_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberApplyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order follows the constructor's argument order. When several ids are missing, the
      // earliest one here, starting with applyRatify, is the one reported.
      id = R.id.applyRatify;
      Button applyRatify = rootView.findViewById(id);
      if (applyRatify == null) {
        break missingId;
      }

      id = R.id.applyRefuse;
      LinearLayout applyRefuse = rootView.findViewById(id);
      if (applyRefuse == null) {
        break missingId;
      }

      id = R.id.expiredTime;
      TextView expiredTime = rootView.findViewById(id);
      if (expiredTime == null) {
        break missingId;
      }

      id = R.id.hasExpired;
      TextView hasExpired = rootView.findViewById(id);
      if (hasExpired == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.sdVip;
      SimpleDraweeView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userLiveAni;
      SimpleDraweeView userLiveAni = rootView.findViewById(id);
      if (userLiveAni == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemFamilyMemberApplyListBinding((LinearLayout) rootView, applyRatify,
          applyRefuse, expiredTime, hasExpired, gender, vip, userAvatar, userLiveAni, userName);
    }
    // Converts the id left by the failing lookup into its resource name, for example one ending in
    // id/userLiveAni when that view is absent, and throws it inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
