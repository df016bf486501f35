/*
 * Wraps the live_hint_scroll_switch layout: the inflate methods build the view tree from the
 * layout resource and hand its root to bind. bind looks up the one required child image and
 * returns an object holding the root and that image. The root must be a ConstraintLayout that
 * contains the ivScroll view, or bind throws.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveHintScrollSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView scrollImage;

  private LiveHintScrollSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView scrollImage) {
    this.rootView = rootView;
    this.container = container;
    this.scrollImage = scrollImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHintScrollSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHintScrollSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // happens in the addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_hint_scroll_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHintScrollSwitchBinding bind(@NonNull View rootView) {
    // If a view with this id exists but is not an ImageView, the cast throws ClassCastException
    // instead of the NullPointerException below.
    ImageView scrollImage = (ImageView) rootView.findViewById(R.id.ivScroll);
    if (scrollImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivScroll);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new LiveHintScrollSwitchBinding((ConstraintLayout) rootView, container, scrollImage);
  }
}
