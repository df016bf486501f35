/*
 * Wraps a FrameLayout-rooted layout that holds two SimpleDraweeView images. inflate always
 * inflates with attachment off and adds the root to parent itself only when attachToParent is
 * true. bind then looks up both images in order and returns a binding, or throws naming the first
 * absent id.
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

public final class IncludeRankGuardianItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivGuardianPhoto;

  @NonNull
  public final SimpleDraweeView ivGuardianPhotoBorder;

  private IncludeRankGuardianItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivGuardianPhoto,
      @NonNull SimpleDraweeView ivGuardianPhotoBorder) {
    this.rootView = rootView;
    this.ivGuardianPhoto = ivGuardianPhoto;
    this.ivGuardianPhotoBorder = ivGuardianPhotoBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankGuardianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankGuardianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; when non-null it supplies layout parameters, and attachToParent
    // true requires it non-null for addView.
    View root = inflater.inflate(R.layout.include_rank_guardian_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRankGuardianItemBinding bind(@NonNull View rootView) {
    int id;
    // If ivGuardianPhoto is missing the error names it even when the border view is also missing,
    // since lookups stop at the first null.
    missingId: {
      id = R.id.ivGuardianPhoto;
      SimpleDraweeView ivGuardianPhoto = rootView.findViewById(id);
      if (ivGuardianPhoto == null) {
        break missingId;
      }

      id = R.id.ivGuardianPhotoBorder;
      SimpleDraweeView ivGuardianPhotoBorder = rootView.findViewById(id);
      if (ivGuardianPhotoBorder == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a wrong root type shows up
      // as ClassCastException only when both children exist.
      return new IncludeRankGuardianItemBinding((FrameLayout) rootView, ivGuardianPhoto,
          ivGuardianPhotoBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
