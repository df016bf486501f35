/*
 * Binds the live_mp4_ani layout, whose FrameLayout root holds a LiveAnimationView and a second
 * FrameLayout, flMp4Group. inflate builds the tree, and bind looks both children up by id. A
 * binding is returned only when both exist. Callers keep the binding to reach the animation view
 * and the group without repeated searches.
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
import com.ixdevex.uplive.live.widget.LiveAnimationView;

public final class LiveMp4AniBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveAnimationView animationView;

  @NonNull
  public final FrameLayout flMp4Group;

  private LiveMp4AniBinding(@NonNull FrameLayout rootView, @NonNull LiveAnimationView animationView,
      @NonNull FrameLayout flMp4Group) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flMp4Group = flMp4Group;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMp4AniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMp4AniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is used only for layout params, and attaching happens
    // in the next step only on request.
    View root = inflater.inflate(R.layout.live_mp4_ani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMp4AniBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // animationView is resolved first; if it is absent, the exception names it even when
      // flMp4Group is also missing.
      id = R.id.animationView;
      LiveAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.flMp4Group;
      FrameLayout flMp4Group = rootView.findViewById(id);
      if (flMp4Group == null) {
        break missingId;
      }

      // The root is cast to FrameLayout separately from flMp4Group; a root of another type throws
      // ClassCastException.
      return new LiveMp4AniBinding((FrameLayout) rootView, animationView, flMp4Group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
