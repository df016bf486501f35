/*
 * Collects the eight child views of the item_recomend_user_list layout under a RelativeLayout root
 * into public final fields. inflate creates the view tree and delegates to bind. bind checks each
 * child in turn and, only when all eight are found, passes them to the private constructor. A tree
 * lacking any one of them makes bind throw a NullPointerException naming that child's id, so no
 * instance ever holds a null field.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemRecomendUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemFlag;

  @NonNull
  public final SimpleDraweeView ivLiveFlag;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutRecommendDetail;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final ImageView txtFocus;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ItemRecomendUserListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemFlag,
      @NonNull SimpleDraweeView ivLiveFlag, @NonNull SimpleDraweeView ivPhoto,
      @NonNull LinearLayout layoutName, @NonNull RelativeLayout layoutRecommendDetail,
      @NonNull TextView txtDes, @NonNull ImageView txtFocus, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivItemFlag = ivItemFlag;
    this.ivLiveFlag = ivLiveFlag;
    this.ivPhoto = ivPhoto;
    this.layoutName = layoutName;
    this.layoutRecommendDetail = layoutRecommendDetail;
    this.txtDes = txtDes;
    this.txtFocus = txtFocus;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecomendUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecomendUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout parameters without
    // adding it. The separate addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recomend_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomendUserListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure. If both ivItemFlag and
      // txtName were missing, only ivItemFlag would be reported.
      id = R.id.ivItemFlag;
      ImageView ivItemFlag = rootView.findViewById(id);
      if (ivItemFlag == null) {
        break missingId;
      }

      id = R.id.ivLiveFlag;
      SimpleDraweeView ivLiveFlag = rootView.findViewById(id);
      if (ivLiveFlag == null) {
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

      id = R.id.layoutRecommendDetail;
      RelativeLayout layoutRecommendDetail = rootView.findViewById(id);
      if (layoutRecommendDetail == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtFocus;
      // findViewById returns whatever type the assignment asks for. If the view with this id is
      // not an ImageView, the assignment throws ClassCastException rather than taking the null
      // branch.
      ImageView txtFocus = rootView.findViewById(id);
      if (txtFocus == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to RelativeLayout, which
      // throws for any other root type.
      return new ItemRecomendUserListBinding((RelativeLayout) rootView, ivItemFlag, ivLiveFlag,
          ivPhoto, layoutName, layoutRecommendDetail, txtDes, txtFocus, txtName);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
