/*
 * Binds a layout whose views are placed directly inside a caller-supplied container. Those views
 * are a RecyclerView grid, photo images inside a RelativeLayout, and LinearLayouts holding two
 * TextViews. inflate requires a parent, inflates the layout into it, and binds the parent itself,
 * so getRoot returns the caller's container. bind checks eight ids in a fixed order and throws on
 * the first absent one, naming its resource. IncludeRankMainGuardOtherBinding uses the same views
 * and ids; only the inflated layout resource differs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Objects;

public final class IncludeRankMainGuardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView gridGuardian;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final ImageView ivPhotoBg;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  private IncludeRankMainGuardBinding(@NonNull View rootView, @NonNull RecyclerView gridGuardian,
      @NonNull SimpleDraweeView ivPhoto, @NonNull ImageView ivPhotoBg,
      @NonNull LinearLayout layoutInfo, @NonNull RelativeLayout layoutPhoto,
      @NonNull LinearLayout layoutUserInfo, @NonNull TextView txtDes, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.gridGuardian = gridGuardian;
    this.ivPhoto = ivPhoto;
    this.ivPhotoBg = ivPhotoBg;
    this.layoutInfo = layoutInfo;
    this.layoutPhoto = layoutPhoto;
    this.layoutUserInfo = layoutUserInfo;
    this.txtDes = txtDes;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankMainGuardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent, so the return value is not needed and parent is bound instead.
    inflater.inflate(R.layout.include_rank_main_guard, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRankMainGuardBinding bind(@NonNull View rootView) {
    int id;
    // Example: if gridGuardian and ivPhoto are found but ivPhotoBg is not, id is R.id.ivPhotoBg
    // when the break fires, and the exception message ends with that resource's name.
    missingId: {
      id = R.id.gridGuardian;
      RecyclerView gridGuardian = rootView.findViewById(id);
      if (gridGuardian == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoBg;
      ImageView ivPhotoBg = rootView.findViewById(id);
      if (ivPhotoBg == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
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

      return new IncludeRankMainGuardBinding((View) rootView, gridGuardian, ivPhoto, ivPhotoBg,
          layoutInfo, layoutPhoto, layoutUserInfo, txtDes, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
