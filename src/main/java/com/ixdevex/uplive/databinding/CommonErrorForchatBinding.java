/*
 * Binds the chat variant of the error layout. Here the LinearLayout root doubles as the error
 * container, and the image and two text views are found by ID. inflate builds the tree and hands
 * it to bind. bind throws a NullPointerException naming the first ID it cannot find, so a returned
 * binding always holds all four views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class CommonErrorForchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * This is the same object as the root returned by getRoot, because bind assigns the root itself
   * here.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView retryText;

  private CommonErrorForchatBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout errorLayout, @NonNull TextView description,
      @NonNull TextView retryText) {
    this.rootView = rootView;
    this.image = image;
    this.errorLayout = errorLayout;
    this.description = description;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorForchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorForchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only after inflation, and only if requested. parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.common_error_forchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorForchatBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource ID after the block.
    int id;
    // id records the ID of each lookup before it runs, so a break reports the view that was
    // actually missing.
    missingId: {
      id = R.id.ivImage;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the ivImage ID. That is harmless, because the
      // next lookup reassigns id before it searches. This cast requires the root to be a
      // LinearLayout.
      LinearLayout errorLayout = (LinearLayout) rootView;

      id = R.id.txtDes;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView retryText = (TextView) rootView.findViewById(id);
      if (retryText == null) {
        break missingId;
      }

      // Reached only when ivImage, txtDes and txtTry were all found.
      return new CommonErrorForchatBinding((LinearLayout) rootView, image, errorLayout, description,
          retryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
