/*
 * Holds typed references to the views of the user_visitor_item layout, whose top-level view is a
 * RelativeLayout. A caller either calls inflate, which builds the layout and passes its new root
 * to bind, or calls bind directly on a view that already holds this layout. bind looks up all ten
 * required children by id in a fixed order. Only when every lookup succeeds does it build a
 * binding whose fields never change. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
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

public final class UserVisitorItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object that was passed to bind, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SimpleDraweeView ivLiveIcon;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout layoutGradeGender;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final VipGradeTagView vgtvProfileVip;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned a non-null view.
   */
  private UserVisitorItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivGender,
      @NonNull SimpleDraweeView ivLiveIcon, @NonNull SimpleDraweeView ivPhoto,
      @NonNull LinearLayout layoutGradeGender, @NonNull LinearLayout layoutName,
      @NonNull SimpleDraweeView sdVipCover, @NonNull TextView txtDate, @NonNull TextView txtDes,
      @NonNull TextView txtName, @NonNull VipGradeTagView vgtvProfileVip) {
    this.root = root;
    this.ivGender = ivGender;
    this.ivLiveIcon = ivLiveIcon;
    this.ivPhoto = ivPhoto;
    this.layoutGradeGender = layoutGradeGender;
    this.layoutName = layoutName;
    this.sdVipCover = sdVipCover;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.vgtvProfileVip = vgtvProfileVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attaching is done by hand below. Passing parent
    // still lets the inflater build layout parameters of the parent's type for the root. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_visitor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVisitorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break jumps past the return to the throw below, so reaching the return means all ten
    // views were found. The lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivLiveIcon;
      SimpleDraweeView ivLiveIcon = rootView.findViewById(id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutGradeGender;
      LinearLayout layoutGradeGender = rootView.findViewById(id);
      if (layoutGradeGender == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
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

      id = R.id.vgtv_profile_vip;
      VipGradeTagView vgtvProfileVip = rootView.findViewById(id);
      if (vgtvProfileVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all ids
      // were found.
      return new UserVisitorItemBinding((RelativeLayout) rootView, ivGender, ivLiveIcon, ivPhoto,
          layoutGradeGender, layoutName, sdVipCover, txtDate, txtDes, txtName, vgtvProfileVip);
    }
    // For example, if only txtDes is missing, the lookups up to txtDate succeed and id still holds
    // R.id.txtDes when the break fires. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
