/*
 * Binds one row of the family member list, holding seven child views of a LinearLayout root in
 * final fields. Inflation and binding follow one path. inflate creates the row, and bind looks up
 * the children by id in order. It stops at the first missing child and throws with that id's
 * resource name, so no partly filled binding is ever returned.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemFamilyMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gender;

  /**
   * remove is read from ivRemove. Like gender (ivGender), vip (sdVip), userHot (userHotTv) and
   * userName (userNameTv), its field name differs from its layout id.
   */
  @NonNull
  public final ImageView remove;

  @NonNull
  public final SimpleDraweeView vip;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userHot;

  @NonNull
  public final SimpleDraweeView userLiveAni;

  @NonNull
  public final TextView userName;

  private ItemFamilyMemberListBinding(@NonNull LinearLayout rootView, @NonNull ImageView gender,
      @NonNull ImageView remove, @NonNull SimpleDraweeView vip, @NonNull SimpleDraweeView userAvatar,
      @NonNull TextView userHot, @NonNull SimpleDraweeView userLiveAni, @NonNull TextView userName) {
    this.rootView = rootView;
    this.gender = gender;
    this.remove = remove;
    this.vip = vip;
    this.userAvatar = userAvatar;
    this.userHot = userHot;
    this.userLiveAni = userLiveAni;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's root; with attachToParent true the
    // view is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_family_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because lookup starts with ivGender, a layout missing both ivGender and userNameTv reports
      // ivGender.
      id = R.id.ivGender;
      ImageView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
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

      id = R.id.userHotTv;
      TextView userHot = rootView.findViewById(id);
      if (userHot == null) {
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

      // The root cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here, after all lookups passed.
      return new ItemFamilyMemberListBinding((LinearLayout) rootView, gender, remove, vip,
          userAvatar, userHot, userLiveAni, userName);
    }
    // The failing id becomes a resource name, so the error tells which child the layout lacks
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
