/*
 * Binds the item_rank_list_main layout to fourteen typed child fields plus a RelativeLayout root.
 * The two inflate overloads build the view tree and pass it to bind. bind resolves every child by
 * id before calling the private constructor, so no field of a returned instance is null. The first
 * id that cannot be found ends the lookup and produces a NullPointerException naming that id.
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

public final class ItemRankListMainBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, whose RelativeLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icInvisible;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout layoutFocus;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutNameLiveFlag;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtFocus;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final VipGradeTagView vipGrade;

  private ItemRankListMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icInvisible, @NonNull ImageView ivAdd, @NonNull ImageView ivGender,
      @NonNull SimpleDraweeView ivPhoto, @NonNull LinearLayout layoutFocus,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutNameLiveFlag,
      @NonNull RelativeLayout layoutPhoto, @NonNull SimpleDraweeView sdVipCover,
      @NonNull TextView txtDes, @NonNull TextView txtFocus, @NonNull TextView txtName,
      @NonNull TextView txtNo, @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.icInvisible = icInvisible;
    this.ivAdd = ivAdd;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutFocus = layoutFocus;
    this.layoutName = layoutName;
    this.layoutNameLiveFlag = layoutNameLiveFlag;
    this.layoutPhoto = layoutPhoto;
    this.sdVipCover = sdVipCover;
    this.txtDes = txtDes;
    this.txtFocus = txtFocus;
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
  public static ItemRankListMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout attributes are not turned
    // into LayoutParams by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams; attaching
    // happens in the next step, and it dereferences parent, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rank_list_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error message below names.
    int id;
    missingId: {
      id = R.id.icInvisible;
      ImageView icInvisible = rootView.findViewById(id);
      if (icInvisible == null) {
        break missingId;
      }

      // Lookups run in the order written, and only the first absent id is reported; a layout
      // missing both ivAdd and txtFocus reports ivAdd alone, so fixing one missing view can reveal
      // the next.
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to SimpleDraweeView happens at this assignment; a
      // view with this id but of another class throws ClassCastException here, not a missing-view
      // error.
      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutFocus;
      LinearLayout layoutFocus = rootView.findViewById(id);
      if (layoutFocus == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutNameLiveFlag;
      LinearLayout layoutNameLiveFlag = rootView.findViewById(id);
      if (layoutNameLiveFlag == null) {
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

      id = R.id.txtFocus;
      TextView txtFocus = rootView.findViewById(id);
      if (txtFocus == null) {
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

      // The root is cast only after all children are found, so a non-RelativeLayout root fails
      // with ClassCastException, and only when the children are complete.
      return new ItemRankListMainBinding((RelativeLayout) rootView, icInvisible, ivAdd, ivGender,
          ivPhoto, layoutFocus, layoutName, layoutNameLiveFlag, layoutPhoto, sdVipCover, txtDes,
          txtFocus, txtName, txtNo, vipGrade);
    }
    // id still holds the id that triggered the break, because every check assigns it before its
    // lookup; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
