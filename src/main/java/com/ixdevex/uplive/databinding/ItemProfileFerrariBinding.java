/*
 * Binds item_profile_ferrari, a RelativeLayout row with one image and three text views, exposed as
 * final fields. Both inflate overloads create the tree and hand it to bind. bind looks up
 * ivFerrariImage, txtMallDesc, txtMallInUse and txtMallName in that order. The first one missing
 * raises NullPointerException carrying its resource name; otherwise the root is cast and all four
 * views are stored.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemProfileFerrariBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivFerrariImage;

  @NonNull
  public final TextView txtMallDesc;

  @NonNull
  public final TextView txtMallInUse;

  @NonNull
  public final TextView txtMallName;

  private ItemProfileFerrariBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivFerrariImage, @NonNull TextView txtMallDesc,
      @NonNull TextView txtMallInUse, @NonNull TextView txtMallName) {
    this.rootView = rootView;
    this.ivFerrariImage = ivFerrariImage;
    this.txtMallDesc = txtMallDesc;
    this.txtMallInUse = txtMallInUse;
    this.txtMallName = txtMallName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static ItemProfileFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_ferrari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFerrariBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; when several views are missing, the message names only the
    // first in lookup order.
    int id;
    missingId: {
      id = R.id.ivFerrariImage;
      // A view under this id that is not a SimpleDraweeView throws ClassCastException rather than
      // being reported as missing.
      SimpleDraweeView ivFerrariImage = (SimpleDraweeView) rootView.findViewById(id);
      if (ivFerrariImage == null) {
        break missingId;
      }

      id = R.id.txtMallDesc;
      TextView txtMallDesc = (TextView) rootView.findViewById(id);
      if (txtMallDesc == null) {
        break missingId;
      }

      id = R.id.txtMallInUse;
      TextView txtMallInUse = (TextView) rootView.findViewById(id);
      if (txtMallInUse == null) {
        break missingId;
      }

      id = R.id.txtMallName;
      TextView txtMallName = (TextView) rootView.findViewById(id);
      if (txtMallName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast after all lookups have
      // passed.
      return new ItemProfileFerrariBinding((RelativeLayout) rootView, ivFerrariImage, txtMallDesc,
          txtMallInUse, txtMallName);
    }
    // Turns the numeric id into its resource name, e.g. a missing txtMallName gives a message
    // ending in id/txtMallName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
