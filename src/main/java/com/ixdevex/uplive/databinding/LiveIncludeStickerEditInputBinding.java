/*
 * Binds the live_include_sticker_edit_input layout, whose root is a ConstraintLayout, to an
 * ImageView and an EditText found by ID. inflate passes the inflated root to bind. bind looks up
 * btnComplete and then stickerInput, and builds the instance only when both exist. Otherwise it
 * throws a NullPointerException naming the missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveIncludeStickerEditInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnComplete;

  @NonNull
  public final EditText stickerInput;

  private LiveIncludeStickerEditInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnComplete, @NonNull EditText stickerInput) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.stickerInput = stickerInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeStickerEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeStickerEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.live_include_sticker_edit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeStickerEditInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnComplete;
      ImageView btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.stickerInput;
      EditText stickerInput = rootView.findViewById(id);
      if (stickerInput == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new LiveIncludeStickerEditInputBinding((ConstraintLayout) rootView, btnComplete,
          stickerInput);
    }
    // If both views are absent, only btnComplete is named, because the first failure ends the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
