/*
 * Wraps the live_include_capture layout so callers reach its record, cancel and clear-screen
 * buttons and its hint text through typed fields. Either inflate overload builds the view tree and
 * passes it to bind, which looks up each child once and returns an immutable holder. bind also
 * works on a view tree that was inflated elsewhere.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveIncludeCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * This is not a child lookup: bind stores the cast root here, so layout and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final ImageButton recordCancelButton;

  @NonNull
  public final ImageButton recordClearScreenButton;

  @NonNull
  public final TextView recordHintText;

  private LiveIncludeCaptureBinding(@NonNull FrameLayout root, @NonNull FrameLayout layout,
      @NonNull ImageButton recordButton, @NonNull ImageButton recordCancelButton,
      @NonNull ImageButton recordClearScreenButton, @NonNull TextView recordHintText) {
    this.root = root;
    this.layout = layout;
    this.recordButton = recordButton;
    this.recordCancelButton = recordCancelButton;
    this.recordClearScreenButton = recordClearScreenButton;
    this.recordHintText = recordHintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveIncludeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. The addView below
    // attaches the root only when asked, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_include_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeCaptureBinding bind(@NonNull View rootView) {

    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-view error.
    FrameLayout layout = (FrameLayout) rootView;

    int id;
    // id is set before each search, so a break leaves it naming the first view not found. For
    // example, with R.id.record present and R.id.recordCancel absent, the message names
    // recordCancel.
    missingId: {
      id = R.id.record;
      ImageButton recordButton = rootView.findViewById(id);
      if (recordButton == null) {
          break missingId;
      }

      id = R.id.recordCancel;
      ImageButton recordCancelButton = rootView.findViewById(id);
      if (recordCancelButton == null) {
          break missingId;
      }

      id = R.id.recordClearScreen;
      ImageButton recordClearScreenButton = rootView.findViewById(id);
      if (recordClearScreenButton == null) {
          break missingId;
      }

      id = R.id.recordHint;
      TextView recordHintText = rootView.findViewById(id);
      if (recordHintText == null) {
          break missingId;
      }

      return new LiveIncludeCaptureBinding((FrameLayout) rootView, layout, recordButton,
              recordCancelButton, recordClearScreenButton, recordHintText);
    }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
