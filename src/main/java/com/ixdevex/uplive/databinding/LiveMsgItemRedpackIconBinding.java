/*
 * Binds the live_msg_item_redpack_icon layout, whose whole tree is one SimpleDraweeView. inflate
 * builds it and calls bind. bind casts the root and exposes it only through getRoot.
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

public final class LiveMsgItemRedpackIconBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  /**
   * Holds only the root. No child is looked up or exposed, so callers reach the image view through
   * getRoot.
   */
  private LiveMsgItemRedpackIconBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgItemRedpackIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgItemRedpackIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_msg_item_redpack_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgItemRedpackIconBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root of the wrong type then fails at the
    // cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new LiveMsgItemRedpackIconBinding((SimpleDraweeView) rootView);
  }
}
