/*
 * Wraps one inflated friend-list row and exposes its child views as typed final fields, so callers
 * don't repeat lookups. Either inflate overload builds the view tree from the layout resource and
 * passes the root to bind. Bind finds each required child by id, casts it to its declared type and
 * hands them all to the private constructor. The nested attention block is wrapped by
 * AttentionIncludeBinding.bind and stored as that binding, not as a raw view. If any id is absent,
 * bind throws instead of returning a partly filled object, so no field of a returned instance is
 * null.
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
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemLiveShareFriendListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so a root of another type
   * fails with ClassCastException before this is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object for the included sub-layout, so its children are reached through that
   * object's fields rather than by id lookups here.
   */
  @NonNull
  public final AttentionIncludeBinding attentionInclude;

  @NonNull
  public final ImageView ivCloaking;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final TextView txtDes;

  /**
   * Declared as ImageView, and bind casts the view found under this id to ImageView, so the layout
   * element with this id must be an image view.
   */
  @NonNull
  public final ImageView txtFocus;

  @NonNull
  public final TextView txtName;

  /**
   * Kept as a plain View, so bind needs no cast and any view type under this id is accepted.
   */
  @NonNull
  public final View vBadgePlaceHolder;

  @NonNull
  public final VipGradeTagView vgtvProfileVip;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after all eleven
   * child lookups have succeeded.
   */
  private ItemLiveShareFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull AttentionIncludeBinding attentionInclude, @NonNull ImageView ivCloaking,
      @NonNull ImageView ivGender, @NonNull SimpleDraweeView ivPhoto,
      @NonNull LinearLayout layoutName, @NonNull SimpleDraweeView sdVipCover,
      @NonNull TextView txtDes, @NonNull ImageView txtFocus, @NonNull TextView txtName,
      @NonNull View vBadgePlaceHolder, @NonNull VipGradeTagView vgtvProfileVip) {
    this.rootView = rootView;
    this.attentionInclude = attentionInclude;
    this.ivCloaking = ivCloaking;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutName = layoutName;
    this.sdVipCover = sdVipCover;
    this.txtDes = txtDes;
    this.txtFocus = txtFocus;
    this.txtName = txtName;
    this.vBadgePlaceHolder = vBadgePlaceHolder;
    this.vgtvProfileVip = vgtvProfileVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveShareFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root gets no layout params from a container
    // until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShareFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets its layout params apply, while passing false keeps the
    // returned view as the row root instead of the parent.
    View root = inflater.inflate(R.layout.item_live_share_friend_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShareFriendListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.attentionInclude;
      View attentionInclude = rootView.findViewById(id);
      if (attentionInclude == null) {
        break missingId;
      }
      // The found include root is handed to AttentionIncludeBinding.bind, and the resulting
      // binding, not the raw view, is what the constructor receives.
      AttentionIncludeBinding binding_attentionInclude = AttentionIncludeBinding.bind(attentionInclude);

      id = R.id.ivCloaking;
      ImageView ivCloaking = (ImageView) rootView.findViewById(id);
      if (ivCloaking == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = (ImageView) rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = (SimpleDraweeView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = (LinearLayout) rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = (SimpleDraweeView) rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = (TextView) rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtFocus;
      ImageView txtFocus = (ImageView) rootView.findViewById(id);
      if (txtFocus == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.vBadgePlaceHolder;
      View vBadgePlaceHolder = rootView.findViewById(id);
      if (vBadgePlaceHolder == null) {
        break missingId;
      }

      id = R.id.vgtv_profile_vip;
      VipGradeTagView vgtvProfileVip = (VipGradeTagView) rootView.findViewById(id);
      if (vgtvProfileVip == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemLiveShareFriendListBinding((LinearLayout) rootView, binding_attentionInclude,
          ivCloaking, ivGender, ivPhoto, layoutName, sdVipCover, txtDes, txtFocus, txtName,
          vBadgePlaceHolder, vgtvProfileVip);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view; for example, a layout without ivGender yields the prefix followed by that id's
    // full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
