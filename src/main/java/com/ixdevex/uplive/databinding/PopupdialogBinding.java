/*
 * Binds the popupdialog resource to its LinearLayout root, a close Button and a Fresco
 * SimpleDraweeView. Layouts are inflated through inflate, which passes the root to bind. bind
 * checks both children by id and throws a NullPointerException that names the first missing one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Immutable holder for two child views and the root.
 */
public final class PopupdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final SimpleDraweeView ivImage;

  /**
   * Private. bind is the only caller and passes views it has already checked.
   */
  private PopupdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull SimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static PopupdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not parent, is returned to bind.
    View root = inflater.inflate(R.layout.popupdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupdialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked before ivImage, so if both are missing, btnClose is the id reported.
      id = R.id.btnClose;
      Button btnClose = (Button) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      SimpleDraweeView ivImage = (SimpleDraweeView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws a
      // ClassCastException here.
      return new PopupdialogBinding((LinearLayout) rootView, btnClose, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
