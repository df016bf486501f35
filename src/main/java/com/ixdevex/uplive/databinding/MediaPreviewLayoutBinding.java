/*
 * Binds the media_preview_layout layout. Its root is a ScrollDownFinishView, which is also exposed
 * as downFinishView, and it has eight children found by ID. inflate builds the tree and passes it
 * to bind. bind checks flCover and flVideoChild, casts the root, then checks the remaining six in
 * turn. It throws on the first missing view and otherwise fills every field through the private
 * constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.player.TextureRenderView;
import com.ixdevex.uplive.widget.ScrollDownFinishView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class MediaPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollDownFinishView rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flVideoChild;

  /**
   * The same object as rootView and getRoot, taken from the root rather than by lookup.
   */
  @NonNull
  public final ScrollDownFinishView downFinishView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFeedListBg;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SimpleDraweeView sdCover;

  @NonNull
  public final TextureRenderView textureView;

  @NonNull
  public final TextView tvMark;

  private MediaPreviewLayoutBinding(@NonNull ScrollDownFinishView rootView,
      @NonNull FrameLayout flCover, @NonNull FrameLayout flVideoChild,
      @NonNull ScrollDownFinishView downFinishView, @NonNull ImageView ivCover,
      @NonNull ImageView ivFeedListBg, @NonNull ProgressBar pbLoading,
      @NonNull SimpleDraweeView sdCover, @NonNull TextureRenderView textureView,
      @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.flVideoChild = flVideoChild;
    this.downFinishView = downFinishView;
    this.ivCover = ivCover;
    this.ivFeedListBg = ivFeedListBg;
    this.pbLoading = pbLoading;
    this.sdCover = sdCover;
    this.textureView = textureView;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public ScrollDownFinishView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's root; a non-null parent
    // still supplies LayoutParams, and attachToParent true needs one for addView.
    View root = inflater.inflate(R.layout.media_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPreviewLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was not found;
    // success returns from inside, and only a break reaches the throw.
    missingId: {
      id = R.id.flCover;
      FrameLayout flCover = rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.flVideoChild;
      FrameLayout flVideoChild = rootView.findViewById(id);
      if (flVideoChild == null) {
        break missingId;
      }

      // The cast sits in the middle of the sequence: a root that is not a ScrollDownFinishView
      // throws ClassCastException after flCover and flVideoChild are found, so a missing ivCover
      // or later view is never reported.
      ScrollDownFinishView downFinishView = (ScrollDownFinishView) rootView;

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFeedListBg;
      ImageView ivFeedListBg = rootView.findViewById(id);
      if (ivFeedListBg == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sdCover;
      SimpleDraweeView sdCover = rootView.findViewById(id);
      if (sdCover == null) {
        break missingId;
      }

      id = R.id.textureView;
      // The generic findViewById result is cast to TextureRenderView on assignment; a view with
      // this ID but another class throws ClassCastException rather than a missing-view error.
      TextureRenderView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      return new MediaPreviewLayoutBinding((ScrollDownFinishView) rootView, flCover, flVideoChild,
          downFinishView, ivCover, ivFeedListBg, pbLoading, sdCover, textureView, tvMark);
    }
    // Example: if pbLoading is absent, flCover through ivFeedListBg were found, sdCover and later
    // views were never searched, and the message names pbLoading in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
