/*
 * Wraps the live_stub_capture layout, whose root is itself a ViewStub, so no child lookup is
 * needed. inflate builds the view and bind casts it. The one stub object is then exposed both
 * through getRoot and through the public stub field.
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

public final class LiveStubCaptureBinding implements ViewBinding {
  @NonNull
  private final ViewStub rootView;

  @NonNull
  public final ViewStub stub;

  private LiveStubCaptureBinding(@NonNull ViewStub rootView, @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.stub = stub;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStubCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStubCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the stub itself; attaching, when
    // asked, happens through addView.
    View root = inflater.inflate(R.layout.live_stub_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStubCaptureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same object fills both rootView and stub. This cast throws ClassCastException if the
    // layout's root is not a ViewStub.
    ViewStub view = (ViewStub) rootView;

    return new LiveStubCaptureBinding((ViewStub) rootView, view);
  }
}
