/*
 * Binds photo_preview_item: a top view that must be a RelativeLayout, plus a ProgressBar and a
 * PhotoDraweeView found by id. inflate creates the layout and passes it to bind. bind checks
 * pbLoading, then sdPic, and throws a NullPointerException naming the first id it cannot find, so
 * the private constructor only ever receives non-null views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.ppmediaselector.widget.photodraweeview.PhotoDraweeView;

public final class PhotoPreviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PhotoDraweeView sdPic;

  private PhotoPreviewItemBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull PhotoDraweeView sdPic) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.sdPic = sdPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the item's own root, which bind casts; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.photo_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPreviewItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // If pbLoading is missing, sdPic is never searched and the message names pbLoading.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sdPic;
      PhotoDraweeView sdPic = rootView.findViewById(id);
      if (sdPic == null) {
        break missingId;
      }

      return new PhotoPreviewItemBinding((RelativeLayout) rootView, pbLoading, sdPic);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
