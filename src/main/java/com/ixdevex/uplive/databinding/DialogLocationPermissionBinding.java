/*
 * Binds the dialog_location_permission layout. inflate creates the tree from that layout, and bind
 * looks up six views by id and stores them with the ConstraintLayout root in final fields of a new
 * instance. In this class the unqualified R is com.facebook.R, so every reference to the app's own
 * resources is written out as com.aig.domino.R.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;

public final class DialogLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivFlag;

  /**
   * Typed as plain View, so the view with id layoutBg may be of any view class without a cast
   * failure.
   */
  @NonNull
  public final View layoutBg;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private DialogLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ImageView close, @NonNull ImageView ivFlag,
      @NonNull View layoutBg, @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.ivFlag = ivFlag;
    this.layoutBg = layoutBg;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.aig.domino.R; the unqualified R in this class would resolve to
    // com.facebook.R instead.
    View root = inflater.inflate(com.aig.domino.R.layout.dialog_location_permission, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first id whose view was not found.
    missingId: {
      // The unqualified R here is com.facebook.R, so this id comes from that class, unlike the
      // ones that follow.
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.ivFlag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.layoutBg;
      View layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new DialogLocationPermissionBinding((ConstraintLayout) rootView, button, close, ivFlag,
          layoutBg, txtDesc, txtTitle);
    }
    // Reached only through a break. The message names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
