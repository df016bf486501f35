/*
 * Binds item_rank_guard_list, a ConstraintLayout row with sixteen typed view fields, among them a
 * RecyclerView, Drawee images, several text views and a VipGradeTagView. Both inflate overloads
 * create the tree and defer to bind. bind resolves each child by id in a fixed order and keeps the
 * id of the lookup in progress. The first id that is absent aborts the binding with a
 * NullPointerException that carries its resource name, so a returned binding has every field set.
 * rootLayout is not looked up; it is the root view itself.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemRankGuardListBinding implements ViewBinding {
  /**
   * The same object as rootLayout, because bind casts the root for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridGuardianAvatar;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout layoutDeadTime;

  @NonNull
  public final RelativeLayout layoutDetail;

  /**
   * Filled from the root view, not by id lookup, so it can never be the reason binding fails.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutNo;

  @NonNull
  public final FrameLayout layoutPhoto;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final TextView txtDeadTime;

  @NonNull
  public final TextView txtGuardianValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final VipGradeTagView vipGrade;

  private ItemRankGuardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridGuardianAvatar, @NonNull ImageView ivBG,
      @NonNull ImageView ivGender, @NonNull SimpleDraweeView ivPhoto,
      @NonNull LinearLayout layoutDeadTime, @NonNull RelativeLayout layoutDetail,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout layoutNo, @NonNull FrameLayout layoutPhoto,
      @NonNull SimpleDraweeView sdVipCover, @NonNull TextView txtDeadTime,
      @NonNull TextView txtGuardianValue, @NonNull TextView txtName, @NonNull TextView txtNo,
      @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.gridGuardianAvatar = gridGuardianAvatar;
    this.ivBG = ivBG;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutDeadTime = layoutDeadTime;
    this.layoutDetail = layoutDetail;
    this.rootLayout = rootLayout;
    this.layoutName = layoutName;
    this.layoutNo = layoutNo;
    this.layoutPhoto = layoutPhoto;
    this.sdVipCover = sdVipCover;
    this.txtDeadTime = txtDeadTime;
    this.txtGuardianValue = txtGuardianValue;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_rank_guard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankGuardListBinding bind(@NonNull View rootView) {
    // Reassigned before each of the fifteen child lookups, so after a break it identifies the
    // first view that was not found.
    int id;
    missingId: {
      // Lookups run top to bottom; if both gridGuardianAvatar and vipGrade were missing, only
      // gridGuardianAvatar would be named.
      id = R.id.gridGuardianAvatar;
      RecyclerView gridGuardianAvatar = (RecyclerView) rootView.findViewById(id);
      if (gridGuardianAvatar == null) {
        break missingId;
      }

      id = R.id.ivBG;
      ImageView ivBG = (ImageView) rootView.findViewById(id);
      if (ivBG == null) {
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

      id = R.id.layoutDeadTime;
      LinearLayout layoutDeadTime = (LinearLayout) rootView.findViewById(id);
      if (layoutDeadTime == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      RelativeLayout layoutDetail = (RelativeLayout) rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      // This cast has no null check because it uses the root directly; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layoutName;
      LinearLayout layoutName = (LinearLayout) rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutNo;
      RelativeLayout layoutNo = (RelativeLayout) rootView.findViewById(id);
      if (layoutNo == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      FrameLayout layoutPhoto = (FrameLayout) rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = (SimpleDraweeView) rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.txtDeadTime;
      TextView txtDeadTime = (TextView) rootView.findViewById(id);
      if (txtDeadTime == null) {
        break missingId;
      }

      id = R.id.txtGuardianValue;
      TextView txtGuardianValue = (TextView) rootView.findViewById(id);
      if (txtGuardianValue == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = (TextView) rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      // The view under this id must be a VipGradeTagView instance; any other type fails the cast
      // with ClassCastException instead of a missing-id error.
      VipGradeTagView vipGrade = (VipGradeTagView) rootView.findViewById(id);
      if (vipGrade == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several share a type, so
      // a swap of two TextViews or two ImageViews would compile and silently bind the wrong views.
      return new ItemRankGuardListBinding((ConstraintLayout) rootView, gridGuardianAvatar, ivBG,
          ivGender, ivPhoto, layoutDeadTime, layoutDetail, rootLayout, layoutName, layoutNo,
          layoutPhoto, sdVipCover, txtDeadTime, txtGuardianValue, txtName, txtNo, vipGrade);
    }
    // Converts the failing id into its resource name, e.g. a missing txtNo yields a message ending
    // in id/txtNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
