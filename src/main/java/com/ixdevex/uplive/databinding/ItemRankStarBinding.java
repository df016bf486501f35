/*
 * Binds the item_rank_star layout to eleven typed child fields under a RelativeLayout root.
 * inflate creates the tree, and bind resolves each id in turn before calling the private
 * constructor, so a returned instance has no null fields. When an id is absent, bind leaves its
 * lookup block and throws a NullPointerException carrying that id's resource name. Unlike the
 * other rank item bindings, txtFocus here is a SimpleDraweeView.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemRankStarBinding implements ViewBinding {
  /**
   * Returned by getRoot with RelativeLayout as the declared type, narrowing ViewBinding's View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout layoutDeadTime;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final TextView txtDeadTime;

  @NonNull
  public final TextView txtDes;

  /**
   * Typed SimpleDraweeView despite its txt prefix, so callers must treat it as an image view; code
   * that expects a TextView under this name will not compile against it.
   */
  @NonNull
  public final SimpleDraweeView txtFocus;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final VipGradeTagView vipGrade;

  private ItemRankStarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGender,
      @NonNull SimpleDraweeView ivPhoto, @NonNull LinearLayout layoutDeadTime,
      @NonNull LinearLayout layoutName, @NonNull RelativeLayout layoutPhoto,
      @NonNull SimpleDraweeView sdVipCover, @NonNull TextView txtDeadTime, @NonNull TextView txtDes,
      @NonNull SimpleDraweeView txtFocus, @NonNull TextView txtName,
      @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutDeadTime = layoutDeadTime;
    this.layoutName = layoutName;
    this.layoutPhoto = layoutPhoto;
    this.sdVipCover = sdVipCover;
    this.txtDeadTime = txtDeadTime;
    this.txtDes = txtDes;
    this.txtFocus = txtFocus;
    this.txtName = txtName;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no LayoutParams derived from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs LayoutParams because attachToRoot is false;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_rank_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankStarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error message below names.
    int id;
    missingId: {
      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutDeadTime;
      LinearLayout layoutDeadTime = rootView.findViewById(id);
      if (layoutDeadTime == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.txtDeadTime;
      TextView txtDeadTime = rootView.findViewById(id);
      if (txtDeadTime == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      // findViewById infers SimpleDraweeView from the target here, so a TextView carrying this id
      // in the layout would throw ClassCastException at this assignment.
      id = R.id.txtFocus;
      SimpleDraweeView txtFocus = rootView.findViewById(id);
      if (txtFocus == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeTagView vipGrade = rootView.findViewById(id);
      if (vipGrade == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; the cast then requires the layout root to be
      // a RelativeLayout.
      return new ItemRankStarBinding((RelativeLayout) rootView, ivGender, ivPhoto, layoutDeadTime,
          layoutName, layoutPhoto, sdVipCover, txtDeadTime, txtDes, txtFocus, txtName, vipGrade);
    }
    // id equals the lookup that failed, for example R.id.txtDeadTime if that view is absent, and
    // getResourceName renders it as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
