/*
 * Holds typed references to the views of the dialog_capture_playback layout under a FrameLayout
 * root, including a TextureRenderView and a Fresco SimpleDraweeView. The inflate overloads build
 * that layout and pass its root to bind. bind finds each child by id and fails with a
 * NullPointerException naming the first id it cannot find. Otherwise it hands the views to the
 * private constructor, and getRoot gives back the FrameLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.player.TextureRenderView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogCapturePlaybackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Found under the id llSharePop; the field name drops the prefix, so search the layout by the
   * id, not by this name.
   */
  @NonNull
  public final LinearLayout sharePop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout shareTo;

  /**
   * bind casts the view under textureRenderView to this type, so the layout must declare a
   * TextureRenderView or a subclass there.
   */
  @NonNull
  public final TextureRenderView textureRenderView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final SimpleDraweeView videoCoverView;

  private DialogCapturePlaybackBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout sharePop, @NonNull ProgressBar loading, @NonNull FrameLayout shareTo,
      @NonNull TextureRenderView textureRenderView, @NonNull FrameLayout videoContainer,
      @NonNull SimpleDraweeView videoCoverView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.sharePop = sharePop;
    this.loading = loading;
    this.shareTo = shareTo;
    this.textureRenderView = textureRenderView;
    this.videoContainer = videoContainer;
    this.videoCoverView = videoCoverView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapturePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCapturePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // requires; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_capture_playback, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapturePlaybackBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and reaches the throw with id holding the failed lookup; ids
    // after it are never checked.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llSharePop;
      LinearLayout sharePop = (LinearLayout) rootView.findViewById(id);
      if (sharePop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.shareTo;
      FrameLayout shareTo = (FrameLayout) rootView.findViewById(id);
      if (shareTo == null) {
        break missingId;
      }

      id = R.id.textureRenderView;
      TextureRenderView textureRenderView = (TextureRenderView) rootView.findViewById(id);
      if (textureRenderView == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoCoverView;
      SimpleDraweeView videoCoverView = (SimpleDraweeView) rootView.findViewById(id);
      if (videoCoverView == null) {
        break missingId;
      }

      return new DialogCapturePlaybackBinding((FrameLayout) rootView, btnClose, sharePop, loading,
          shareTo, textureRenderView, videoContainer, videoCoverView);
    }
    // Resolves the id through the root's resources to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
