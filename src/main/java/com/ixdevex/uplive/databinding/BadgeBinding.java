/*
 * Binds the badge layout, whose root view is itself the only bound widget: an ImageView, with no
 * children looked up.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class BadgeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView badgeImage;

  private BadgeBinding(@NonNull ImageView rootView, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeBinding bind(@NonNull View rootView) {
    // No findViewById runs here, so the only checks are this explicit null test and the cast
    // below, which throws ClassCastException for a root that is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // badgeImage and rootView refer to the same object, so getRoot() and badgeImage are
    // interchangeable.
    ImageView badgeImage = (ImageView) rootView;

    return new BadgeBinding((ImageView) rootView, badgeImage);
  }
}
