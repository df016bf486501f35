/*
 * Wraps the float_window_voice layout. The inflate overloads turn the layout into views and hand
 * the root to bind, which looks up the cover image and the CircleAniView by id and stores them in
 * final fields. Code that already has the inflated tree can call bind directly. Either route
 * throws a NullPointerException naming the first missing id, so a binding object only exists once
 * every referenced view has been found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.CircleAniView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FloatWindowVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final CircleAniView voiceSpeakingAni;

  private FloatWindowVoiceBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView cover,
      @NonNull CircleAniView voiceSpeakingAni) {
    this.rootView = rootView;
    this.cover = cover;
    this.voiceSpeakingAni = voiceSpeakingAni;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with a real parent still lets the parent produce
    // layout params for the root. Attaching is then done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.float_window_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover;
      SimpleDraweeView cover = (SimpleDraweeView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.sdVoiceSpeakingAni;
      CircleAniView voiceSpeakingAni = (CircleAniView) rootView.findViewById(id);
      if (voiceSpeakingAni == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind throws ClassCastException if it is handed a view
      // of another type.
      return new FloatWindowVoiceBinding((FrameLayout) rootView, cover, voiceSpeakingAni);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
