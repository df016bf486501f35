/*
 * Binds the video_list_title layout, whose root is a single TextView and which has no other bound
 * views; inflate creates it and bind wraps it.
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

public final class VideoListTitleBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private VideoListTitleBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static VideoListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.video_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListTitleBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException carrying the message rootView; a
    // non-TextView root fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideoListTitleBinding((TextView) rootView);
  }
}
