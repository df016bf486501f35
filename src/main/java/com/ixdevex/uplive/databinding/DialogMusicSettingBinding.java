/*
 * Binds the dialog_music_setting layout, a LinearLayout root holding two required SwitchCompat
 * toggles, background_music and dynamic_music. inflate creates the tree and bind resolves both
 * switches. Callers then read or set each switch's checked state through the final fields without
 * further lookups.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogMusicSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat backgroundMusic;

  @NonNull
  public final SwitchCompat dynamicMusic;

  private DialogMusicSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat backgroundMusic, @NonNull SwitchCompat dynamicMusic) {
    this.rootView = rootView;
    this.backgroundMusic = backgroundMusic;
    this.dynamicMusic = dynamicMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams and attachToRoot stays false, so the call returns
    // the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_music_setting, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The id uses an underscore while the field is camel case; the error message shows the
      // resource name background_music.
      id = R.id.background_music;
      SwitchCompat backgroundMusic = (SwitchCompat) rootView.findViewById(id);
      if (backgroundMusic == null) {
        break missingId;
      }

      id = R.id.dynamic_music;
      SwitchCompat dynamicMusic = (SwitchCompat) rootView.findViewById(id);
      if (dynamicMusic == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogMusicSettingBinding((LinearLayout) rootView, backgroundMusic, dynamicMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
