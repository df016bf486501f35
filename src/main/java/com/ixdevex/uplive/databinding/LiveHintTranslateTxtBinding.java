/*
 * Wraps the live_hint_translate_txt layout: inflate turns the resource into a view tree and passes
 * its root to bind. bind checks the root for null, casts it and keeps it both as the private root
 * and as the public container field. No child views are looked up.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveHintTranslateTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot() returns, so changes through either name affect
   * one view.
   */
  @NonNull
  public final LinearLayout container;

  private LiveHintTranslateTxtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHintTranslateTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHintTranslateTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the addView below needs it non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.live_hint_translate_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHintTranslateTxtBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is another view type, before any binding object
    // exists.
    LinearLayout container = (LinearLayout) rootView;
    
    return new LiveHintTranslateTxtBinding((LinearLayout) rootView, container);
  }
}
