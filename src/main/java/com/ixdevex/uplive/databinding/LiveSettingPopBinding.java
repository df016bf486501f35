/*
 * Binds a settings pop-up layout, rooted at a ScrollView, to typed fields: four seek bars, their
 * text labels, two drawee image views and a linear layout. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each required child by id, stops at the first
 * one that is absent and throws with that id's resource name. Otherwise it builds the holder
 * through the private constructor, and the final fields keep the holder tied to that one view
 * tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * that was found in the tree.
 */
public final class LiveSettingPopBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final TextView alphaLabel;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final TextView screenBrightnessLabel;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final TextView textLocationLabel;

  @NonNull
  public final TextView textSizeLabel;

  @NonNull
  public final SeekBar textSizeSeekBar;

  @NonNull
  public final TextView textSpeedLabel;

  @NonNull
  public final SimpleDraweeView alphaPreview1;

  @NonNull
  public final SimpleDraweeView alphaPreview2;

  /**
   * Bound from the llLocation id, which is the first id bind checks.
   */
  @NonNull
  public final LinearLayout location;

  /**
   * Stores the views without checking them, because bind has already stopped on any null lookup.
   */
  private LiveSettingPopBinding(@NonNull ScrollView rootView, @NonNull SeekBar alphaSeekBar,
      @NonNull TextView alphaLabel, @NonNull SeekBar brightnessSeekBar,
      @NonNull TextView screenBrightnessLabel, @NonNull SeekBar speedSeekBar,
      @NonNull TextView textLocationLabel, @NonNull TextView textSizeLabel,
      @NonNull SeekBar textSizeSeekBar, @NonNull TextView textSpeedLabel,
      @NonNull SimpleDraweeView alphaPreview1, @NonNull SimpleDraweeView alphaPreview2,
      @NonNull LinearLayout location) {
    this.rootView = rootView;
    this.alphaSeekBar = alphaSeekBar;
    this.alphaLabel = alphaLabel;
    this.brightnessSeekBar = brightnessSeekBar;
    this.screenBrightnessLabel = screenBrightnessLabel;
    this.speedSeekBar = speedSeekBar;
    this.textLocationLabel = textLocationLabel;
    this.textSizeLabel = textSizeLabel;
    this.textSizeSeekBar = textSizeSeekBar;
    this.textSpeedLabel = textSpeedLabel;
    this.alphaPreview1 = alphaPreview1;
    this.alphaPreview2 = alphaPreview2;
    this.location = location;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSettingPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSettingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without attaching it, and addView below does the attaching. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.live_setting_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSettingPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing view's id in it. The
    // success path returns from inside the block, so the lines after it run only after a break.
    missingId: {
      id = R.id.llLocation;
      // Lookups run in order of the id names, and that order decides which name is reported. For
      // example, if both sbAlpha and tvAlpha are absent, the message names sbAlpha because it is
      // checked first.
      LinearLayout location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.sbAlpha;
      SeekBar alphaSeekBar = rootView.findViewById(id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      id = R.id.sbBrightness;
      SeekBar brightnessSeekBar = rootView.findViewById(id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.sbSpeed;
      SeekBar speedSeekBar = rootView.findViewById(id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.sbTxtSize;
      SeekBar textSizeSeekBar = rootView.findViewById(id);
      if (textSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.sdAlpha1;
      SimpleDraweeView alphaPreview1 = rootView.findViewById(id);
      if (alphaPreview1 == null) {
        break missingId;
      }

      id = R.id.sdAlpha2;
      SimpleDraweeView alphaPreview2 = rootView.findViewById(id);
      if (alphaPreview2 == null) {
        break missingId;
      }

      id = R.id.tvAlpha;
      TextView alphaLabel = rootView.findViewById(id);
      if (alphaLabel == null) {
        break missingId;
      }

      id = R.id.tvScreenBrightness;
      TextView screenBrightnessLabel = rootView.findViewById(id);
      if (screenBrightnessLabel == null) {
        break missingId;
      }

      id = R.id.tvTxtLocation;
      TextView textLocationLabel = rootView.findViewById(id);
      if (textLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvTxtSize;
      TextView textSizeLabel = rootView.findViewById(id);
      if (textSizeLabel == null) {
        break missingId;
      }

      id = R.id.tvTxtSpeed;
      TextView textSpeedLabel = rootView.findViewById(id);
      if (textSpeedLabel == null) {
        break missingId;
      }

      // Reached only after every child was found, and the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new LiveSettingPopBinding((ScrollView) rootView, alphaSeekBar, alphaLabel,
          brightnessSeekBar, screenBrightnessLabel, speedSeekBar, textLocationLabel, textSizeLabel,
          textSizeSeekBar, textSpeedLabel, alphaPreview1, alphaPreview2, location);
    }
    // Turns the numeric id back into its full resource name for the message, so no partly filled
    // holder is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
