/*
 * Binds the include_anim_container layout, a FrameLayout root that holds two LiveAnimationView
 * instances, a LiveHeartView, and a FrameLayout container paired with each animation view. inflate
 * inflates the layout without attaching it and hands the root to bind. bind finds each child by id
 * in a fixed order and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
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
import com.ixdevex.uplive.live.widget.LiveHeartView;

public final class IncludeAnimContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveAnimationView ivAnim;

  /**
   * Set from the root itself rather than from a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * A separate FrameLayout from ivAnim with its own required id; bind fails if the layout does not
   * provide it.
   */
  @NonNull
  public final FrameLayout ivAnimMp4Container;

  @NonNull
  public final LiveAnimationView ivFightAnim;

  /**
   * The container that goes with ivFightAnim; it is checked right after ivFightAnim, so if both
   * are missing only ivFightAnim is reported.
   */
  @NonNull
  public final FrameLayout ivFightAnimMp4Container;

  @NonNull
  public final LiveHeartView ivLikeAnim;

  private IncludeAnimContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LiveAnimationView ivAnim, @NonNull FrameLayout layoutRoot,
      @NonNull FrameLayout ivAnimMp4Container, @NonNull LiveAnimationView ivFightAnim,
      @NonNull FrameLayout ivFightAnimMp4Container, @NonNull LiveHeartView ivLikeAnim) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.layoutRoot = layoutRoot;
    this.ivAnimMp4Container = ivAnimMp4Container;
    this.ivFightAnim = ivFightAnim;
    this.ivFightAnimMp4Container = ivFightAnimMp4Container;
    this.ivLikeAnim = ivLikeAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnimContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnimContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true the root is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_anim_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnimContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAnim;
      LiveAnimationView ivAnim = (LiveAnimationView) rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      // The cast runs after the ivAnim check, so a missing ivAnim is reported before a wrong root
      // type would throw a ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.ivAnimMp4Container;
      FrameLayout ivAnimMp4Container = (FrameLayout) rootView.findViewById(id);
      if (ivAnimMp4Container == null) {
        break missingId;
      }

      id = R.id.ivFightAnim;
      LiveAnimationView ivFightAnim = (LiveAnimationView) rootView.findViewById(id);
      if (ivFightAnim == null) {
        break missingId;
      }

      id = R.id.ivFightAnimMp4Container;
      FrameLayout ivFightAnimMp4Container = (FrameLayout) rootView.findViewById(id);
      if (ivFightAnimMp4Container == null) {
        break missingId;
      }

      id = R.id.ivLikeAnim;
      LiveHeartView ivLikeAnim = (LiveHeartView) rootView.findViewById(id);
      if (ivLikeAnim == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so getRoot() and layoutRoot share one
      // instance; the order of the arguments follows the constructor's parameters.
      return new IncludeAnimContainerBinding((FrameLayout) rootView, ivAnim, layoutRoot,
          ivAnimMp4Container, ivFightAnim, ivFightAnimMp4Container, ivLikeAnim);
    }
    // Reached only after a break, with id left on the failed lookup, giving the order ivAnim,
    // ivAnimMp4Container, ivFightAnim, ivFightAnimMp4Container, ivLikeAnim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
