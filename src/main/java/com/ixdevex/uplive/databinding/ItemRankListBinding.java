/*
 * Holds typed references to the views of the item_rank_list layout, so callers read fields instead
 * of repeating findViewById. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor. Every instance therefore has all ten child views resolved and non-null.
 * bind checks the ids in a fixed order and stops at the first one missing from the tree, throwing
 * with that id's resource name.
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

public final class ItemRankListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icInvisible;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final VipGradeTagView vipGrade;

  private ItemRankListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icInvisible,
      @NonNull ImageView ivGender, @NonNull SimpleDraweeView ivPhoto,
      @NonNull LinearLayout layoutName, @NonNull RelativeLayout layoutPhoto,
      @NonNull SimpleDraweeView sdVipCover, @NonNull TextView txtDes, @NonNull TextView txtName,
      @NonNull TextView txtNo, @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.icInvisible = icInvisible;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutName = layoutName;
    this.layoutPhoto = layoutPhoto;
    this.sdVipCover = sdVipCover;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build LayoutParams for
    // the root's layout attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so it supplies LayoutParams, but never attaches here; adding is
    // left to the attachToParent flag, and passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error message below names.
    int id;
    missingId: {
      id = R.id.icInvisible;
      ImageView icInvisible = rootView.findViewById(id);
      if (icInvisible == null) {
        break missingId;
      }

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

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeTagView vipGrade = rootView.findViewById(id);
      if (vipGrade == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ItemRankListBinding((RelativeLayout) rootView, icInvisible, ivGender, ivPhoto,
          layoutName, layoutPhoto, sdVipCover, txtDes, txtName, txtNo, vipGrade);
    }
    // Reached only through a break, so id holds the first failed lookup; if ivPhoto is absent, id
    // is R.id.ivPhoto, the message ends with its name in package:id/entry form, and the views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
