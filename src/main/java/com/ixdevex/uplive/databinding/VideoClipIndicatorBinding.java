/*
 * Binds the three children of the video_clip_indicator layout. Unlike the other bindings, its
 * inflate needs a parent. inflate adds the layout's contents straight into that parent and then
 * binds the parent itself, so getRoot returns the caller's container rather than a new view. bind
 * takes any View as root with no cast, and throws if leftSlider, rightSlider or vIndicator is
 * missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

import java.util.Objects;

public final class VideoClipIndicatorBinding implements ViewBinding {
  /**
   * Typed as plain View, because after inflate this is the caller's parent container, whatever its
   * class.
   */
  @NonNull
  private final View root;

  @NonNull
  public final View leftSlider;

  @NonNull
  public final View rightSlider;

  @NonNull
  public final View vIndicator;

  private VideoClipIndicatorBinding(@NonNull View root, @NonNull View leftSlider,
      @NonNull View rightSlider, @NonNull View vIndicator) {
    this.root = root;
    this.leftSlider = leftSlider;
    this.rightSlider = rightSlider;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static VideoClipIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, which is why no addView
    // call follows.
    inflater.inflate(R.layout.video_clip_indicator, parent);
    // The lookups start at parent, so they search the new content along with everything parent
    // already held.
    return bind(parent);
  }

  @NonNull
  public static VideoClipIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.leftSlider;
      View leftSlider = rootView.findViewById(id);
      if (leftSlider == null) {
        break missingId;
      }

      id = R.id.rightSlider;
      View rightSlider = rootView.findViewById(id);
      if (rightSlider == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = rootView.findViewById(id);
      if (vIndicator == null) {
        break missingId;
      }

      // rootView is kept as is, so no ClassCastException is possible here.
      return new VideoClipIndicatorBinding(rootView, leftSlider, rightSlider, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
