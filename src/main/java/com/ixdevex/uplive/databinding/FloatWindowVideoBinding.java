/*
 * Binds the float_window_video layout: a FrameLayout root holding a TextureView, three
 * SimpleDraweeView images, a FrameLayout named close and a LinearLayout named reload. inflate
 * creates the root, optionally adds it to a parent, and passes it to bind. bind looks up all six
 * children by id in a fixed order and builds the binding only when every one is found. Otherwise
 * it throws a NullPointerException naming the first missing id. The object holds no state beyond
 * these final references.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FloatWindowVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView bgCover;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final LinearLayout reload;

  @NonNull
  public final SimpleDraweeView sdVoiceAni;

  @NonNull
  public final TextureView videoTextureView;

  private FloatWindowVideoBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView bgCover, @NonNull FrameLayout close,
      @NonNull SimpleDraweeView cover, @NonNull LinearLayout reload,
      @NonNull SimpleDraweeView sdVoiceAni, @NonNull TextureView videoTextureView) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.close = close;
    this.cover = cover;
    this.reload = reload;
    this.sdVoiceAni = sdVoiceAni;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the inflater builds no
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the root itself, while still letting the inflater build layout params
    // from the parent.
    View root = inflater.inflate(R.layout.float_window_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, a missing reload leaves id equal to R.id.reload, and sdVoiceAni and
    // videoTextureView are never looked up.
    missingId: {
      id = R.id.bgCover;
      SimpleDraweeView bgCover = rootView.findViewById(id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover;
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.reload;
      LinearLayout reload = rootView.findViewById(id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.sdVoiceAni;
      SimpleDraweeView sdVoiceAni = rootView.findViewById(id);
      if (sdVoiceAni == null) {
        break missingId;
      }

      id = R.id.videoTextureView;
      TextureView videoTextureView = rootView.findViewById(id);
      if (videoTextureView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; each argument is non-null here because every lookup
      // was checked.
      return new FloatWindowVideoBinding((FrameLayout) rootView, bgCover, close, cover, reload,
          sdVoiceAni, videoTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
