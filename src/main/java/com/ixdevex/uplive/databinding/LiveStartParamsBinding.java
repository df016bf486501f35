/*
 * Binds the live_start_params layout: three SeekBars, each with a TextView, plus the LinearLayout
 * root, which is also exposed as container. Both inflate methods end in bind. bind looks up the
 * six children by id in declaration order and throws naming the first one missing. Otherwise it
 * casts the root twice, once for container and once for the root field, and builds the binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveStartParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SeekBar bitrateSeekbar;

  @NonNull
  public final TextView bitrateText;

  /**
   * Holds the same object as the private root field, because bind takes both from the view it was
   * given.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SeekBar fpsSeekbar;

  @NonNull
  public final TextView fpsText;

  @NonNull
  public final SeekBar resolutionSeekbar;

  @NonNull
  public final TextView resolutionText;

  private LiveStartParamsBinding(@NonNull LinearLayout root, @NonNull SeekBar bitrateSeekbar,
      @NonNull TextView bitrateText, @NonNull LinearLayout container, @NonNull SeekBar fpsSeekbar,
      @NonNull TextView fpsText, @NonNull SeekBar resolutionSeekbar,
      @NonNull TextView resolutionText) {
    this.root = root;
    this.bitrateSeekbar = bitrateSeekbar;
    this.bitrateText = bitrateText;
    this.container = container;
    this.fpsSeekbar = fpsSeekbar;
    this.fpsText = fpsText;
    this.resolutionSeekbar = resolutionSeekbar;
    this.resolutionText = resolutionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveStartParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment is a separate step below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_start_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartParamsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks out with id still set to the id just searched, so only that first
    // missing view is reported.
    missingId: {
      id = R.id.bitrateSeekbar;
      SeekBar bitrateSeekbar = rootView.findViewById(id);
      if (bitrateSeekbar == null) {
        break missingId;
      }

      id = R.id.bitrateText;
      TextView bitrateText = rootView.findViewById(id);
      if (bitrateText == null) {
        break missingId;
      }

      // container is the root view itself rather than a looked-up child, so it has no null check
      // and does not change id. If the root is not a LinearLayout, the ClassCastException is
      // thrown here, before the remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fpsSeekbar;
      SeekBar fpsSeekbar = rootView.findViewById(id);
      if (fpsSeekbar == null) {
        break missingId;
      }

      id = R.id.fpsText;
      TextView fpsText = rootView.findViewById(id);
      if (fpsText == null) {
        break missingId;
      }

      id = R.id.resolutionSeekbar;
      SeekBar resolutionSeekbar = rootView.findViewById(id);
      if (resolutionSeekbar == null) {
        break missingId;
      }

      id = R.id.resolutionText;
      TextView resolutionText = rootView.findViewById(id);
      if (resolutionText == null) {
        break missingId;
      }

      return new LiveStartParamsBinding((LinearLayout) rootView, bitrateSeekbar, bitrateText,
          container, fpsSeekbar, fpsText, resolutionSeekbar, resolutionText);
    }
    // Produces a name of the form package:id/fpsText, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
