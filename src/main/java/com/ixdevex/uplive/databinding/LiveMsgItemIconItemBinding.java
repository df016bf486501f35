/*
 * Binds the live_msg_item_icon_item layout, whose root is itself the only view: a
 * SimpleDraweeView. inflate builds it and calls bind. bind casts the root and stores it both as
 * the root and as iconView.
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

import java.util.Objects;

public final class LiveMsgItemIconItemBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView iconView;

  private LiveMsgItemIconItemBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgItemIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgItemIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_msg_item_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgItemIconItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // No id lookup: a root that is not a SimpleDraweeView throws ClassCastException here.
    SimpleDraweeView iconView = (SimpleDraweeView) rootView;

    // The same view is passed twice, so getRoot and iconView always refer to one object.
    return new LiveMsgItemIconItemBinding(iconView, iconView);
  }
}
