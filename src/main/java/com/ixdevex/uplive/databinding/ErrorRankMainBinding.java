/*
 * Binds the error_rank_main layout, whose RelativeLayout root holds an image and two text views.
 * contentLayout is not looked up: bind casts the root to it, so contentLayout and getRoot() are
 * the same instance. Lookups run ivImage, txtDes, txtTry, and the first one that is missing is the
 * id reported.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ErrorRankMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTry;

  private ErrorRankMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView txtDes, @NonNull TextView txtTry) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.contentLayout = contentLayout;
    this.txtDes = txtDes;
    this.txtTry = txtTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorRankMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorRankMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_rank_main, parent, false);
    // inflate(inflater) always passes false here, so only callers of this overload must pair
    // attachToParent true with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorRankMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup or null check here; a root that is not a RelativeLayout throws
      // ClassCastException at this point, after ivImage is found but before txtDes is looked up.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = rootView.findViewById(id);
      if (txtTry == null) {
        break missingId;
      }

      return new ErrorRankMainBinding((RelativeLayout) rootView, ivImage, contentLayout, txtDes,
          txtTry);
    }
    // With ivImage and txtDes present but txtTry absent, id still holds R.id.txtTry and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
