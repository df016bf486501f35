/*
 * Wraps the live_start_share_item layout, a LinearLayout root holding an ImageView and an
 * ImageSwitch, in an object with one field per view. Both inflate overloads end in bind. Bind
 * checks both children before calling the private constructor, so every instance has all three
 * references set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ImageSwitch;

public final class LiveStartShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageSwitch ivShare;

  private LiveStartShareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageSwitch ivShare) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_start_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartShareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks ivIcon before ivShare, so when both are missing the error names ivIcon.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageSwitch ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LiveStartShareItemBinding((LinearLayout) rootView, ivIcon, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
