/*
 * Binds the common_video layout, whose root is itself a TextureRenderView, so the binding holds
 * that one view under two names. bind does no id lookup; it only checks for null and casts.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.player.TextureRenderView;

public final class CommonVideoBinding implements ViewBinding {
  @NonNull
  private final TextureRenderView rootView;

  @NonNull
  public final TextureRenderView videoView;

  private CommonVideoBinding(@NonNull TextureRenderView rootView,
      @NonNull TextureRenderView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public TextureRenderView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVideoBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookups other bindings use, since here no child
    // search would catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // videoView and the root are the same object; a root of any other type raises
    // ClassCastException.
    TextureRenderView videoView = (TextureRenderView) rootView;

    return new CommonVideoBinding((TextureRenderView) rootView, videoView);
  }
}
