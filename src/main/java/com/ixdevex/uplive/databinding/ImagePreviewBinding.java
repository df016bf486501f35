/*
 * Binds the image_preview layout, a FrameLayout root holding a PhotoDraweeView, a status
 * LinearLayout and a PreviewViewPager, and exposes each as a typed field. inflate inflates the
 * layout without attaching it and passes the root to bind. bind finds each child by id and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.ppmediaselector.widget.photodraweeview.PhotoDraweeView;
import com.ixdevex.uplive.widget.PreviewViewPager;

public final class ImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoDraweeView ivPreview;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final PreviewViewPager vp;

  private ImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoDraweeView ivPreview,
      @NonNull FrameLayout layoutRoot, @NonNull LinearLayout llStatus,
      @NonNull PreviewViewPager vp) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.layoutRoot = layoutRoot;
    this.llStatus = llStatus;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPreview;
      PhotoDraweeView ivPreview = (PhotoDraweeView) rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a FrameLayout fails here with
      // a ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.llStatus;
      LinearLayout llStatus = (LinearLayout) rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.vp;
      PreviewViewPager vp = (PreviewViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast once more here and passed as rootView alongside layoutRoot, so getRoot()
      // and layoutRoot return the same FrameLayout.
      return new ImagePreviewBinding((FrameLayout) rootView, ivPreview, layoutRoot, llStatus, vp);
    }
    // id still holds the lookup that failed, which is ivPreview, llStatus or vp, checked in that
    // order, so the message names the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
