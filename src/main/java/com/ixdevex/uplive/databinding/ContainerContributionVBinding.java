/*
 * Wraps the container_contribution_v layout, a FrameLayout root holding an ImageView and a
 * SimpleDraweeView. The inflate overloads pass the new tree to bind, which finds the two children
 * by id. bind then takes the third field straight from the root. A missing child ends bind with a
 * NullPointerException that names its id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ContainerContributionVBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final SimpleDraweeView ivPhotoContribution;

  /**
   * Set by bind to rootView itself with no lookup, so it and getRoot refer to the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout v;

  private ContainerContributionVBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBG,
      @NonNull SimpleDraweeView ivPhotoContribution, @NonNull FrameLayout v) {
    this.rootView = rootView;
    this.ivBG = ivBG;
    this.ivPhotoContribution = ivPhotoContribution;
    this.v = v;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerContributionVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerContributionVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_contribution_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerContributionVBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBG;
      ImageView ivBG = rootView.findViewById(id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivPhotoContribution;
      SimpleDraweeView ivPhotoContribution = rootView.findViewById(id);
      if (ivPhotoContribution == null) {
        break missingId;
      }

      // This cast sits after both lookups, so its ClassCastException can only occur once ivBG and
      // ivPhotoContribution were both found. A missing child is reported first.
      FrameLayout v = (FrameLayout) rootView;

      return new ContainerContributionVBinding((FrameLayout) rootView, ivBG, ivPhotoContribution,
          v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
