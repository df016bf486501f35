/*
 * Binds the capture-share item layout, a LinearLayout root with a single required SimpleDraweeView
 * found by id sdShareItem. inflate creates the view and bind wraps root and image, throwing when
 * the image cannot be found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveCaptureShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SimpleDraweeView shareImage;

  private LiveCaptureShareItemBinding(@NonNull LinearLayout root,
      @NonNull SimpleDraweeView shareImage) {
    this.root = root;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveCaptureShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCaptureShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.live_capture_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCaptureShareItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sdShareItem;
      // findViewById searches the root and all its descendants, so the image may be nested at any
      // depth.
      SimpleDraweeView shareImage = (SimpleDraweeView) rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LiveCaptureShareItemBinding((LinearLayout) rootView, shareImage);
    }
    // The message can only name sdShareItem, the one lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
