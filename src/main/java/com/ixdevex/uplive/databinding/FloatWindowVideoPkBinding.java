/*
 * Binds the float_window_video_pk layout: a FrameLayout root with two SimpleDraweeView images
 * (bgCover and bgCover2), two TextureViews, a FrameLayout named close and a LinearLayout named
 * reload. inflate optionally attaches the inflated root to a parent and always returns bind(root).
 * bind finds the six children in a fixed order and builds the binding only if all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FloatWindowVideoPkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView bgCover;

  @NonNull
  public final SimpleDraweeView bgCover2;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final LinearLayout reload;

  @NonNull
  public final TextureView videoTextureView;

  @NonNull
  public final TextureView videoTextureView2;

  /**
   * The parameter order matches the call in bind: bgCover, bgCover2, close, reload, then the two
   * texture views.
   */
  private FloatWindowVideoPkBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView bgCover, @NonNull SimpleDraweeView bgCover2,
      @NonNull FrameLayout close, @NonNull LinearLayout reload,
      @NonNull TextureView videoTextureView, @NonNull TextureView videoTextureView2) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.bgCover2 = bgCover2;
    this.close = close;
    this.reload = reload;
    this.videoTextureView = videoTextureView;
    this.videoTextureView2 = videoTextureView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowVideoPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowVideoPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, and any attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.float_window_video_pk, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowVideoPkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The two images are found before close and reload, and the texture views come last. For
    // example, if only videoTextureView2 is missing, five lookups succeed and the error names
    // videoTextureView2.
    missingId: {
      id = R.id.bgCover;
      SimpleDraweeView bgCover = rootView.findViewById(id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.bgCover2;
      SimpleDraweeView bgCover2 = rootView.findViewById(id);
      if (bgCover2 == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.reload;
      LinearLayout reload = rootView.findViewById(id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.videoTextureView;
      TextureView videoTextureView = rootView.findViewById(id);
      if (videoTextureView == null) {
        break missingId;
      }

      id = R.id.videoTextureView2;
      TextureView videoTextureView2 = rootView.findViewById(id);
      if (videoTextureView2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new FloatWindowVideoPkBinding((FrameLayout) rootView, bgCover, bgCover2, close, reload,
          videoTextureView, videoTextureView2);
    }
    // id is the last id assigned before the break, which is the first view found missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
