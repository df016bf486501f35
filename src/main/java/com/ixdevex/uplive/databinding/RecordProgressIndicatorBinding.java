/*
 * Binds the record_progress_indicator layout, whose root view is itself the only bound view, so
 * the private root and the public indicator field point to the same object. bind does no id
 * lookup; it only checks the argument for null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class RecordProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View indicator;

  private RecordProgressIndicatorBinding(@NonNull View rootView, @NonNull View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordProgressIndicatorBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException with the message rootView instead of
    // storing a null reference behind the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View indicator = rootView;

    return new RecordProgressIndicatorBinding(rootView, indicator);
  }
}
