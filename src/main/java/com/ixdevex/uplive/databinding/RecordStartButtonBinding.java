/*
 * Binds the record_start_button layout to final fields: a RelativeLayout root with a background
 * View and two ImageViews named foreground and stop. inflate builds the tree and passes it to
 * bind, which finds the three children by id in that order. bind returns an instance only when all
 * three are present.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class RecordStartButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so bind applies no cast to it and accepts any view class under
   * R.id.background.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final ImageView stop;

  private RecordStartButtonBinding(@NonNull RelativeLayout rootView, @NonNull View background,
      @NonNull ImageView foreground, @NonNull ImageView stop) {
    this.rootView = rootView;
    this.background = background;
    this.foreground = foreground;
    this.stop = stop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_start_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStartButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.foreground;
      ImageView foreground = (ImageView) rootView.findViewById(id);
      if (foreground == null) {
        break missingId;
      }

      // This lookup runs only after background and foreground were found; if stop is missing, id
      // holds R.id.stop and the message below names it.
      id = R.id.stop;
      ImageView stop = (ImageView) rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new RecordStartButtonBinding((RelativeLayout) rootView, background, foreground, stop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
