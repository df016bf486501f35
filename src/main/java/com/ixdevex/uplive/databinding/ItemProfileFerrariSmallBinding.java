/*
 * Binds item_profile_ferrari_small, a RelativeLayout with one image and one text view, exposed as
 * final fields. The inflate overloads build the tree and call bind, which finds ivFerrariImage and
 * then txtMallInUse. bind throws NullPointerException naming the first id that is absent and
 * returns a filled binding only when both are present.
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

public final class ItemProfileFerrariSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivFerrariImage;

  @NonNull
  public final TextView txtMallInUse;

  private ItemProfileFerrariSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivFerrariImage, @NonNull TextView txtMallInUse) {
    this.rootView = rootView;
    this.ivFerrariImage = ivFerrariImage;
    this.txtMallInUse = txtMallInUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFerrariSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; addView runs only when attachToParent is true, and parent
   * must then be non-null.
   */
  @NonNull
  public static ItemProfileFerrariSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_ferrari_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFerrariSmallBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.ivFerrariImage;
      // A wrong view type under this id raises ClassCastException, not the missing-id exception.
      SimpleDraweeView ivFerrariImage = (SimpleDraweeView) rootView.findViewById(id);
      if (ivFerrariImage == null) {
        break missingId;
      }

      id = R.id.txtMallInUse;
      TextView txtMallInUse = (TextView) rootView.findViewById(id);
      if (txtMallInUse == null) {
        break missingId;
      }

      // The root type is checked by this cast only after both children have been found.
      return new ItemProfileFerrariSmallBinding((RelativeLayout) rootView, ivFerrariImage,
          txtMallInUse);
    }
    // getResourceName supplies the readable id, e.g. a missing txtMallInUse ends the message with
    // id/txtMallInUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
