/*
 * Wraps the live_stub_h5_game_content layout, whose root is itself a ViewStub, so bind performs no
 * child lookup. inflate builds the view and passes it to bind. bind null-checks and casts the
 * root, then stores that one object as both the root and the public stub field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveStubH5GameContentBinding implements ViewBinding {
  @NonNull
  private final ViewStub rootView;

  @NonNull
  public final ViewStub stub;

  private LiveStubH5GameContentBinding(@NonNull ViewStub rootView, @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.stub = stub;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStubH5GameContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStubH5GameContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the stub and not the parent;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.live_stub_h5_game_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStubH5GameContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException unless the layout's root is a ViewStub. Both constructor
    // arguments end up pointing to this same view.
    ViewStub view = (ViewStub) rootView;

    return new LiveStubH5GameContentBinding((ViewStub) rootView, view);
  }
}
