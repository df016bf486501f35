/*
 * Binds the vip_cover_include layout, whose single view, a SimpleDraweeView, is the root itself.
 * inflate builds it and passes it to bind, and bind wraps the view without searching for any
 * children.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class VipCoverIncludeBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView coverView;

  private VipCoverIncludeBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView coverView) {
    this.rootView = rootView;
    this.coverView = coverView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCoverIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCoverIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_cover_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCoverIncludeBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation here, because there are no child IDs to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: coverView and rootView are the same object, so getRoot and coverView
    // always return one view. A root of any other type fails this cast with a ClassCastException.
    SimpleDraweeView coverView = (SimpleDraweeView) rootView;

    return new VipCoverIncludeBinding((SimpleDraweeView) rootView, coverView);
  }
}
