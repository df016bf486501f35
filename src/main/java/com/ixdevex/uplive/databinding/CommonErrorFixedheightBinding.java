/*
 * Binds the same four IDs as the plain error binding, but inflates common_error_fixedheight
 * instead. The two bindings differ only in the layout they create. inflate passes the tree to
 * bind, which looks up each view in order and throws a NullPointerException naming the first
 * absent ID. The returned object is therefore fully populated.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class CommonErrorFixedheightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Looked up by the layoutError ID, so it is a RelativeLayout inside the tree, distinct from the
   * FrameLayout root.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView retryText;

  private CommonErrorFixedheightBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout errorLayout, @NonNull TextView description,
      @NonNull TextView retryText) {
    this.rootView = rootView;
    this.image = image;
    this.errorLayout = errorLayout;
    this.description = description;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorFixedheightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorFixedheightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is a separate addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_error_fixedheight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorFixedheightBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource ID after the block.
    int id;
    // Each step writes its ID into id before calling findViewById. For example, if txtDes were
    // missing, ivImage and layoutError would be found, and the exception would name txtDes.
    missingId: {
      // The field names differ from their IDs: ivImage fills image, layoutError fills errorLayout,
      // txtDes fills description and txtTry fills retryText.
      id = R.id.ivImage;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout errorLayout = (RelativeLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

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

      // The layout root must be a FrameLayout; any other root class throws ClassCastException
      // here.
      return new CommonErrorFixedheightBinding((FrameLayout) rootView, image, errorLayout,
          description, retryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
