/*
 * Binds the views of the youth_mode_play layout to typed fields: a FrameLayout root holding an
 * exit button, a loading bar, a close button, a TextureRenderView and a SimpleDraweeView cover.
 * Both inflate overloads build the view tree, attach it to the parent if asked, then pass it to
 * bind. bind looks up each child by ID and builds the binding only when all five are found.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class YouthModePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exitYouthModeBtn;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final TextureRenderView mTextureView;

  @NonNull
  public final SimpleDraweeView videoCoverSd;

  private YouthModePlayBinding(@NonNull FrameLayout rootView, @NonNull TextView exitYouthModeBtn,
      @NonNull ProgressBar loadingBar, @NonNull ImageView mCloseBtn,
      @NonNull TextureRenderView mTextureView, @NonNull SimpleDraweeView videoCoverSd) {
    this.rootView = rootView;
    this.exitYouthModeBtn = exitYouthModeBtn;
    this.loadingBar = loadingBar;
    this.mCloseBtn = mCloseBtn;
    this.mTextureView = mTextureView;
    this.videoCoverSd = videoCoverSd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off so the inflated root, not the parent, is returned
    // and passed to bind; attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.youth_mode_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModePlayBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so breaking out of the block reports exactly the view that
    // was absent, e.g. a missing loadingBar leaves id as R.id.loadingBar.
    int id;
    missingId: {
      id = R.id.exitYouthModeBtn;
      TextView exitYouthModeBtn = rootView.findViewById(id);
      if (exitYouthModeBtn == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      ImageView mCloseBtn = rootView.findViewById(id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mTextureView;
      TextureRenderView mTextureView = rootView.findViewById(id);
      if (mTextureView == null) {
        break missingId;
      }

      id = R.id.videoCoverSd;
      SimpleDraweeView videoCoverSd = rootView.findViewById(id);
      if (videoCoverSd == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new YouthModePlayBinding((FrameLayout) rootView, exitYouthModeBtn, loadingBar,
          mCloseBtn, mTextureView, videoCoverSd);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
