/*
 * Wraps the conference_arrangement_item layout, whose root is a RelativeLayout, and exposes eight
 * child views as final fields. The inflate overloads create the tree and pass it to bind. bind
 * finds each child by id in a fixed order and builds the binding only when all eight are present.
 * Otherwise it throws a NullPointerException that names the first missing id. Each instance refers
 * only to views under the root it was given.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ConferenceArrangementItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final RelativeLayout layoutName;

  /**
   * The field's type makes the assignment in bind cast implicitly, so the view under R.id.request
   * must be a Button or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button request;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final VipGradeTagView vipGradeTagView;

  /**
   * Private, so the only way in is bind, which has checked all eight views for null first.
   */
  private ConferenceArrangementItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPhoto, @NonNull ImageView ivDelete, @NonNull SimpleDraweeView ivPhoto,
      @NonNull RelativeLayout layoutName, @NonNull Button request,
      @NonNull SimpleDraweeView sdVipCover, @NonNull TextView tvName,
      @NonNull VipGradeTagView vipGradeTagView) {
    this.rootView = rootView;
    this.flPhoto = flPhoto;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.layoutName = layoutName;
    this.request = request;
    this.sdVipCover = sdVipCover;
    this.tvName = tvName;
    this.vipGradeTagView = vipGradeTagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceArrangementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceArrangementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, so the returned binding
    // always wraps the item's own root. attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.conference_arrangement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceArrangementItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Any failed lookup breaks out of this block. Example: flPhoto and ivDelete are found but
    // ivPhoto is not; id is then R.id.ivPhoto, and layoutName through vipGradeTagView are never
    // searched.
    missingId: {
      id = R.id.flPhoto;
      FrameLayout flPhoto = rootView.findViewById(id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.request;
      Button request = rootView.findViewById(id);
      if (request == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vipGradeTagView;
      VipGradeTagView vipGradeTagView = rootView.findViewById(id);
      if (vipGradeTagView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all child lookups pass, so a root of the
      // wrong type surfaces as ClassCastException here.
      return new ConferenceArrangementItemBinding((RelativeLayout) rootView, flPhoto, ivDelete,
          ivPhoto, layoutName, request, sdVipCover, tvName, vipGradeTagView);
    }
    // Reports the failed id by resource name instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
