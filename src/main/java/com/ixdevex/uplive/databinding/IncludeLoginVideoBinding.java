/*
 * Binds a FrameLayout-rooted layout that holds a Fresco SimpleDraweeView and a TextureRenderView.
 * inflate creates the layout against an optional parent, attaches it if asked and passes the root
 * to bind. bind finds both child views by ID and throws on the first missing one.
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
import com.ixdevex.uplive.player.TextureRenderView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class IncludeLoginVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView loginBg;

  @NonNull
  public final TextureRenderView loginTexture;

  private IncludeLoginVideoBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView loginBg, @NonNull TextureRenderView loginTexture) {
    this.rootView = rootView;
    this.loginBg = loginBg;
    this.loginTexture = loginTexture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only shapes layout params. addView
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_login_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names differ from the IDs: ivLoginBg feeds loginBg and textureLoginBg feeds
      // loginTexture. The exception message therefore carries the ID name, not the field name.
      id = R.id.ivLoginBg;
      SimpleDraweeView loginBg = rootView.findViewById(id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.textureLoginBg;
      TextureRenderView loginTexture = rootView.findViewById(id);
      if (loginTexture == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new IncludeLoginVideoBinding((FrameLayout) rootView, loginBg, loginTexture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
