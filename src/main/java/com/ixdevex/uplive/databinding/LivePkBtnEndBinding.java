/*
 * Binds a FrameLayout-rooted layout containing a CircleAniView and a SimpleDraweeView. inflate
 * builds the view and passes it to bind. Both children are required: bind checks caEnd first, then
 * sdvAvatar, and throws a NullPointerException naming the first one that is absent.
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
import com.ixdevex.uplive.widget.CircleAniView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * PK中的End按钮
 */
public final class LivePkBtnEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only resolved and stored; the binding starts no animation and sets no state on it.
   */
  @NonNull
  public final CircleAniView caEnd;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  private LivePkBtnEndBinding(@NonNull FrameLayout rootView, @NonNull CircleAniView caEnd,
      @NonNull SimpleDraweeView sdvAvatar) {
    this.rootView = rootView;
    this.caEnd = caEnd;
    this.sdvAvatar = sdvAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkBtnEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkBtnEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. When attachToParent is true, the root is added by
    // hand so bind still receives the root and not the parent.
    View root = inflater.inflate(R.layout.live_pk_btn_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkBtnEndBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its ID below.
    int id;
    // Example: if caEnd exists but sdvAvatar does not, id ends as R.id.sdvAvatar, and the
    // exception names that resource.
    missingId: {
      id = R.id.caEnd;
      CircleAniView caEnd = rootView.findViewById(id);
      if (caEnd == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      // Reached only with both children found; the root must also be a FrameLayout, or the cast
      // throws a ClassCastException.
      return new LivePkBtnEndBinding((FrameLayout) rootView, caEnd, sdvAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
