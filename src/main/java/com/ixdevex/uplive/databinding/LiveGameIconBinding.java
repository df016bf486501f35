/*
 * Holds typed references to the live_game_icon layout, whose root is a FrameLayout. inflate
 * creates the tree and hands it to bind, which finds three child views in order and builds the
 * binding, or throws naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveGameIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * rootFrame is the root view itself, so it and getRoot always return the same object.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout gameIconFrame;

  @NonNull
  public final ImageView gameClose;

  @NonNull
  public final SimpleDraweeView icon;

  private LiveGameIconBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull FrameLayout gameIconFrame, @NonNull ImageView gameClose,
      @NonNull SimpleDraweeView icon) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.gameIconFrame = gameIconFrame;
    this.gameClose = gameClose;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGameIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGameIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_game_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGameIconBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even if every child exists.
    FrameLayout rootFrame = (FrameLayout) rootView;

    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Here id is assigned only on the failure path, just before the break, so it always holds the
    // id of the lookup that returned null.
    missingId: {
      FrameLayout gameIconFrame = rootView.findViewById(R.id.flGameIcon);
      if (gameIconFrame == null) {
        id = R.id.flGameIcon;
        break missingId;
      }

      ImageView gameClose = rootView.findViewById(R.id.gameClose);
      if (gameClose == null) {
        id = R.id.gameClose;
        break missingId;
      }

      SimpleDraweeView icon = rootView.findViewById(R.id.ivIcon);
      if (icon == null) {
        id = R.id.ivIcon;
        break missingId;
      }

      return new LiveGameIconBinding((FrameLayout) rootView, rootFrame, gameIconFrame, gameClose,
          icon);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
