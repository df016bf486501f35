/*
 * Binds the dialog_square_drag_photo layout, a LinearLayout root with four TextViews and a divider
 * view, to typed fields. Both inflate methods inflate the layout and pass its root to bind. bind
 * can also be called on a root inflated elsewhere. It finds each child by id and calls the private
 * constructor only after all five are found, so every instance holds all five views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogSquareDragPhotoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the View return type declared by
   * ViewBinding to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseDelete;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvTakeCamera;

  @NonNull
  public final View viewDivider;

  private DialogSquareDragPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseDelete, @NonNull TextView tvChoosePhoto,
      @NonNull TextView tvTakeCamera, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseDelete = tvChooseDelete;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvTakeCamera = tvTakeCamera;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSquareDragPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSquareDragPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. When a parent is given, it is used only to
    // build matching layout params. Attaching happens through addView below, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_square_drag_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSquareDragPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup. Breaking out of this block therefore leaves
    // the first missing id, in lookup order, for the error below.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_delete;
      TextView tvChooseDelete = rootView.findViewById(id);
      if (tvChooseDelete == null) {
        break missingId;
      }

      id = R.id.tv_choose_photo;
      TextView tvChoosePhoto = rootView.findViewById(id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_camera;
      TextView tvTakeCamera = rootView.findViewById(id);
      if (tvTakeCamera == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes bind was given this layout's LinearLayout root; any other root type
      // throws ClassCastException here.
      return new DialogSquareDragPhotoBinding((LinearLayout) rootView, tvCancel, tvChooseDelete,
          tvChoosePhoto, tvTakeCamera, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
