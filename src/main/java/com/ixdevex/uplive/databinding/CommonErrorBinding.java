/*
 * Exposes the image, container and two text views of the common error layout as typed fields. Both
 * inflate overloads produce the tree and hand it to bind. bind searches the tree in a fixed order
 * and throws a NullPointerException naming the first missing resource ID. A binding therefore
 * exists only when all four views were found under a FrameLayout root.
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

public final class CommonErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Found by the layoutError ID somewhere under the root, so it is a separate RelativeLayout, not
   * the FrameLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView retryText;

  private CommonErrorBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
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
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so bind always receives the inflated root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource ID after the block.
    int id;
    // id is set before every lookup, so after a break it holds the ID of the first view that was
    // not found, and the message reports that view's resource name.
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

      // Runs only after all four lookups succeed. The cast throws ClassCastException unless the
      // layout root is a FrameLayout.
      return new CommonErrorBinding((FrameLayout) rootView, image, errorLayout, description,
          retryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
