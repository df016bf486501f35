/*
 * Binds the live_include_recordprogress layout: a FrameLayout root that holds a
 * RecordIndicateProgressBar and a TextView. inflate hands the inflated root to bind. bind finds
 * the two children by ID and also exposes the root as frameContainer, the same object getRoot
 * returns. A missing child stops binding with a NullPointerException naming its ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.RecordIndicateProgressBar;

public final class LiveIncludeRecordprogressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under this ID must be a RecordIndicateProgressBar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecordIndicateProgressBar recordProgress;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView recordProgressText;

  private LiveIncludeRecordprogressBinding(@NonNull FrameLayout rootView,
      @NonNull RecordIndicateProgressBar recordProgress, @NonNull FrameLayout frameContainer,
      @NonNull TextView recordProgressText) {
    this.rootView = rootView;
    this.recordProgress = recordProgress;
    this.frameContainer = frameContainer;
    this.recordProgressText = recordProgressText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeRecordprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeRecordprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.live_include_recordprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeRecordprogressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.recordProgress;
      RecordIndicateProgressBar recordProgress = rootView.findViewById(id);
      if (recordProgress == null) {
        break missingId;
      }

      // The cast comes after recordProgress is found, so a root that is not a FrameLayout fails
      // here only if that first lookup succeeded.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.recordProgressText;
      TextView recordProgressText = rootView.findViewById(id);
      if (recordProgressText == null) {
        break missingId;
      }

      return new LiveIncludeRecordprogressBinding((FrameLayout) rootView, recordProgress,
          frameContainer, recordProgressText);
    }
    // If recordProgressText is absent, id is R.id.recordProgressText at this point and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
