/*
 * Holds direct references to the eight views of the view_square_drag_item layout: an add view, two
 * image views, a result image, a progress bar, a result container and a status text, all under a
 * RelativeLayout root. Callers either call inflate, which builds the layout and hands the new root
 * to bind, or call bind on a view tree that already exists. bind looks up each child by ID in a
 * fixed order and stops at the first one it cannot find. The constructor is private, so every
 * instance comes from bind, and every field is set once there and never reassigned.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewSquareDragItemBinding implements ViewBinding {
  /**
   * The top-level view of the layout. getRoot returns it so the caller can attach or position the
   * whole item.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final SimpleDraweeView dragItemImageView;

  @NonNull
  public final SimpleDraweeView dragItemMaskView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlUploadResult;

  @NonNull
  public final TextView tvStatus;

  private ViewSquareDragItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addView,
      @NonNull SimpleDraweeView dragItemImageView, @NonNull SimpleDraweeView dragItemMaskView,
      @NonNull ImageView ivResult, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlUploadResult, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.addView = addView;
    this.dragItemImageView = dragItemImageView;
    this.dragItemMaskView = dragItemMaskView;
    this.ivResult = ivResult;
    this.pbLoading = pbLoading;
    this.rlUploadResult = rlUploadResult;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSquareDragItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView would otherwise
   * throw a NullPointerException. When it is false, a non-null parent is still handed to the
   * inflater, which uses it to build the root's layout parameters.
   */
  @NonNull
  public static ViewSquareDragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because an inflate call that attaches returns the
    // parent rather than the layout root. Attaching by hand afterwards keeps root pointing at the
    // layout's own top view for bind.
    View root = inflater.inflate(R.layout.view_square_drag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSquareDragItemBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID about to be searched for, so after a break it still
    // holds the first ID that was not found.
    int id;
    missingId: {
      id = R.id.add_view;
      ImageView addView = (ImageView) rootView.findViewById(id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.drag_item_imageview;
      SimpleDraweeView dragItemImageview = (SimpleDraweeView) rootView.findViewById(id);
      if (dragItemImageview == null) {
        break missingId;
      }

      id = R.id.drag_item_mask_view;
      SimpleDraweeView dragItemMaskView = (SimpleDraweeView) rootView.findViewById(id);
      if (dragItemMaskView == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = (ImageView) rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlUploadResult;
      RelativeLayout rlUploadResult = (RelativeLayout) rootView.findViewById(id);
      if (rlUploadResult == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a view tree whose top view is another type fails
      // here with a ClassCastException even when every child was found.
      return new ViewSquareDragItemBinding((RelativeLayout) rootView, addView, dragItemImageview,
          dragItemMaskView, ivResult, pbLoading, rlUploadResult, tvStatus);
    }
    // This line is reached only through a break. For example, if add_view is found but
    // drag_item_imageview is not, id holds R.id.drag_item_imageview and the exception message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
