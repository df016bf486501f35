/*
 * Gives typed access to the live_start_video_quality_item layout, whose root is a single TextView
 * and which has no child views to look up. inflate builds the view and passes it to bind, which
 * checks for null, casts the root and wraps it. getRoot then returns that same TextView.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveStartVideoQualityItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LiveStartVideoQualityItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartVideoQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartVideoQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true. This way
    // inflate returns the item itself rather than the parent, and the cast in bind still sees the
    // TextView.
    View root = inflater.inflate(R.layout.live_start_video_quality_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartVideoQualityItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new LiveStartVideoQualityItemBinding((TextView) rootView);
  }
}
