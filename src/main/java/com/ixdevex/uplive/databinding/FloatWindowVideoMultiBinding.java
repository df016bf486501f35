/*
 * Binds the float_window_video_multi layout: a FrameLayout root with one FrameLayout named close,
 * nine SimpleDraweeView covers and nine TextureViews. inflate creates the root, optionally
 * attaches it to a parent, and hands it to bind. bind needs all nineteen children to be present
 * before it builds the object; otherwise it throws a NullPointerException naming the first missing
 * id. Each looked-up view is stored in the field of the same name, and the binding keeps no other
 * state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FloatWindowVideoMultiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout close;

  /**
   * The unsuffixed cover maps to R.id.cover, and cover2 to cover9 map to R.id.cover2 to
   * R.id.cover9.
   */
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final SimpleDraweeView cover2;

  @NonNull
  public final SimpleDraweeView cover3;

  @NonNull
  public final SimpleDraweeView cover4;

  @NonNull
  public final SimpleDraweeView cover5;

  @NonNull
  public final SimpleDraweeView cover6;

  @NonNull
  public final SimpleDraweeView cover7;

  @NonNull
  public final SimpleDraweeView cover8;

  @NonNull
  public final SimpleDraweeView cover9;

  /**
   * The unsuffixed videoTextureView maps to R.id.videoTextureView, and videoTextureView2 to
   * videoTextureView9 map to the ids with the same suffixes.
   */
  @NonNull
  public final TextureView videoTextureView;

  @NonNull
  public final TextureView videoTextureView2;

  @NonNull
  public final TextureView videoTextureView3;

  @NonNull
  public final TextureView videoTextureView4;

  @NonNull
  public final TextureView videoTextureView5;

  @NonNull
  public final TextureView videoTextureView6;

  @NonNull
  public final TextureView videoTextureView7;

  @NonNull
  public final TextureView videoTextureView8;

  @NonNull
  public final TextureView videoTextureView9;

  /**
   * Takes the nineteen children in the order close, cover to cover9, then videoTextureView to
   * videoTextureView9. The single call in bind passes them in exactly this order, so adding a view
   * means changing the signature, the field list and that call together.
   */
  private FloatWindowVideoMultiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout close, @NonNull SimpleDraweeView cover,
      @NonNull SimpleDraweeView cover2, @NonNull SimpleDraweeView cover3,
      @NonNull SimpleDraweeView cover4, @NonNull SimpleDraweeView cover5,
      @NonNull SimpleDraweeView cover6, @NonNull SimpleDraweeView cover7,
      @NonNull SimpleDraweeView cover8, @NonNull SimpleDraweeView cover9,
      @NonNull TextureView videoTextureView, @NonNull TextureView videoTextureView2,
      @NonNull TextureView videoTextureView3, @NonNull TextureView videoTextureView4,
      @NonNull TextureView videoTextureView5, @NonNull TextureView videoTextureView6,
      @NonNull TextureView videoTextureView7, @NonNull TextureView videoTextureView8,
      @NonNull TextureView videoTextureView9) {
    this.rootView = rootView;
    this.close = close;
    this.cover = cover;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.cover4 = cover4;
    this.cover5 = cover5;
    this.cover6 = cover6;
    this.cover7 = cover7;
    this.cover8 = cover8;
    this.cover9 = cover9;
    this.videoTextureView = videoTextureView;
    this.videoTextureView2 = videoTextureView2;
    this.videoTextureView3 = videoTextureView3;
    this.videoTextureView4 = videoTextureView4;
    this.videoTextureView5 = videoTextureView5;
    this.videoTextureView6 = videoTextureView6;
    this.videoTextureView7 = videoTextureView7;
    this.videoTextureView8 = videoTextureView8;
    this.videoTextureView9 = videoTextureView9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowVideoMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowVideoMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.float_window_video_multi, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowVideoMultiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run close first, then cover to cover9, then videoTextureView to videoTextureView9,
    // and a null check after each breaks out. For example, if cover4 and videoTextureView7 are
    // both absent, the break comes right after cover4's lookup and id equals R.id.cover4. The
    // message names only cover4, and nothing after it is searched.
    missingId: {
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

      id = R.id.cover2;
      SimpleDraweeView cover2 = rootView.findViewById(id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      SimpleDraweeView cover3 = rootView.findViewById(id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.cover4;
      SimpleDraweeView cover4 = rootView.findViewById(id);
      if (cover4 == null) {
        break missingId;
      }

      id = R.id.cover5;
      SimpleDraweeView cover5 = rootView.findViewById(id);
      if (cover5 == null) {
        break missingId;
      }

      id = R.id.cover6;
      SimpleDraweeView cover6 = rootView.findViewById(id);
      if (cover6 == null) {
        break missingId;
      }

      id = R.id.cover7;
      SimpleDraweeView cover7 = rootView.findViewById(id);
      if (cover7 == null) {
        break missingId;
      }

      id = R.id.cover8;
      SimpleDraweeView cover8 = rootView.findViewById(id);
      if (cover8 == null) {
        break missingId;
      }

      id = R.id.cover9;
      SimpleDraweeView cover9 = rootView.findViewById(id);
      if (cover9 == null) {
        break missingId;
      }

      // The texture views are looked up only after all nine covers were found.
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

      id = R.id.videoTextureView3;
      TextureView videoTextureView3 = rootView.findViewById(id);
      if (videoTextureView3 == null) {
        break missingId;
      }

      id = R.id.videoTextureView4;
      TextureView videoTextureView4 = rootView.findViewById(id);
      if (videoTextureView4 == null) {
        break missingId;
      }

      id = R.id.videoTextureView5;
      TextureView videoTextureView5 = rootView.findViewById(id);
      if (videoTextureView5 == null) {
        break missingId;
      }

      id = R.id.videoTextureView6;
      TextureView videoTextureView6 = rootView.findViewById(id);
      if (videoTextureView6 == null) {
        break missingId;
      }

      id = R.id.videoTextureView7;
      TextureView videoTextureView7 = rootView.findViewById(id);
      if (videoTextureView7 == null) {
        break missingId;
      }

      id = R.id.videoTextureView8;
      TextureView videoTextureView8 = rootView.findViewById(id);
      if (videoTextureView8 == null) {
        break missingId;
      }

      id = R.id.videoTextureView9;
      TextureView videoTextureView9 = rootView.findViewById(id);
      if (videoTextureView9 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FloatWindowVideoMultiBinding((FrameLayout) rootView, close, cover, cover2, cover3,
          cover4, cover5, cover6, cover7, cover8, cover9, videoTextureView, videoTextureView2,
          videoTextureView3, videoTextureView4, videoTextureView5, videoTextureView6,
          videoTextureView7, videoTextureView8, videoTextureView9);
    }
    // This is reached only by a break from the block above, so id is the id of the first view that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
