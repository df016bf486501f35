/*
 * Wraps the window_screenshot layout, whose root is a FrameLayout, and exposes its close button,
 * the share pop layout, the screenshot image view and the share-to container as typed fields.
 * inflate loads the layout and calls bind. bind resolves the four views by ID in order and throws
 * on the first one it cannot find, so a returned binding always has all four.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WindowScreenshotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout sharePopLayout;

  @NonNull
  public final SimpleDraweeView screenShotImage;

  @NonNull
  public final FrameLayout shareToLayout;

  private WindowScreenshotBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout sharePopLayout, @NonNull SimpleDraweeView screenShotImage,
      @NonNull FrameLayout shareToLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.sharePopLayout = sharePopLayout;
    this.screenShotImage = screenShotImage;
    this.shareToLayout = shareToLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the caller must add getRoot to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it is attached only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.window_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowScreenshotBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all its descendants, so these IDs may sit at any depth in
    // the layout.
    missingId: {
      id = R.id.btnClose;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.llSharePop;
      LinearLayout sharePopLayout = rootView.findViewById(id);
      if (sharePopLayout == null) {
        break missingId;
      }

      id = R.id.screenShotImage;
      SimpleDraweeView screenShotImage = rootView.findViewById(id);
      if (screenShotImage == null) {
        break missingId;
      }

      id = R.id.shareTo;
      FrameLayout shareToLayout = rootView.findViewById(id);
      if (shareToLayout == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout root to be a FrameLayout; any other type throws
      // a ClassCastException at this point.
      return new WindowScreenshotBinding((FrameLayout) rootView, closeButton, sharePopLayout,
          screenShotImage, shareToLayout);
    }
    // Builds the failure message from the ID left in id by the break that ended the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
