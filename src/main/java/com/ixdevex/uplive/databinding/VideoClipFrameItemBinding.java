/*
 * Binds the video_clip_frame_item layout: a FrameLayout root with one required child, ivCover.
 * inflate builds the layout and passes its root to bind. bind returns the binding if ivCover is
 * found, and otherwise throws a NullPointerException naming that id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class VideoClipFrameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final SimpleDraweeView ivCover;

  /**
   * Only bind calls this, after the ivCover lookup returned non-null.
   */
  private VideoClipFrameItemBinding(@NonNull FrameLayout root,
      @NonNull SimpleDraweeView ivCover) {
    this.root = root;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoClipFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClipFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added to it by hand
    // below.
    View root = inflater.inflate(R.layout.video_clip_frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClipFrameItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With a single lookup, any break here can only report R.id.ivCover.
    missingId: {
      id = R.id.ivCover;
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new VideoClipFrameItemBinding((FrameLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
