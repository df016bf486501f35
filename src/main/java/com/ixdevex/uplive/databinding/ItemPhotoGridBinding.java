/*
 * Binds item_photo_grid, a RelativeLayout holding a photo, a check-status image and the
 * LinearLayout that wraps it. bind resolves ivCheckStatus, ivPhoto and llCheck in that order and
 * throws NullPointerException naming the first missing id, so callers never receive a half-filled
 * binding. The inflate overloads only create the tree and then go through bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemPhotoGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout llCheck;

  private ItemPhotoGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheckStatus,
      @NonNull SimpleDraweeView ivPhoto, @NonNull LinearLayout llCheck) {
    this.rootView = rootView;
    this.ivCheckStatus = ivCheckStatus;
    this.ivPhoto = ivPhoto;
    this.llCheck = llCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params even when the view is not attached; attachToParent true with
   * a null parent fails at addView.
   */
  @NonNull
  public static ItemPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGridBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which becomes the subject of the error message if
    // that lookup fails.
    int id;
    missingId: {
      id = R.id.ivCheckStatus;
      // A view with this id that is not an ImageView fails the cast with ClassCastException, not
      // with the missing-id exception.
      ImageView ivCheckStatus = (ImageView) rootView.findViewById(id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = (SimpleDraweeView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = (LinearLayout) rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed, so a wrong root
      // type surfaces here.
      return new ItemPhotoGridBinding((RelativeLayout) rootView, ivCheckStatus, ivPhoto, llCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
