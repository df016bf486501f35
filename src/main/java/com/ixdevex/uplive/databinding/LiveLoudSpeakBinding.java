/*
 * Wraps an inflated live_loud_speak layout, exposing its FrameLayout root and six views found by
 * id as final fields. Both inflate overloads end in bind, which looks the views up in a fixed
 * order. If any is missing, bind throws with the resource name of the first one absent; otherwise
 * it hands all six to the private constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveLoudSpeakBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Typed only as View, so any class under id close is accepted, and callers get just View methods
   * without a cast.
   */
  @NonNull
  public final View close;

  /**
   * Although named like a layout, this field is an ImageView; the view with id llLoudClose must be
   * one.
   */
  @NonNull
  public final ImageView llLoudClose;

  @NonNull
  public final LinearLayout llLoudSpeak;

  @NonNull
  public final SimpleDraweeView sdAni;

  @NonNull
  public final SimpleDraweeView sdVip;

  @NonNull
  public final TextView tvLoudSpeakerContent;

  private LiveLoudSpeakBinding(@NonNull FrameLayout root, @NonNull View close,
      @NonNull ImageView llLoudClose, @NonNull LinearLayout llLoudSpeak,
      @NonNull SimpleDraweeView sdAni, @NonNull SimpleDraweeView sdVip,
      @NonNull TextView tvLoudSpeakerContent) {
    this.root = root;
    this.close = close;
    this.llLoudClose = llLoudClose;
    this.llLoudSpeak = llLoudSpeak;
    this.sdAni = sdAni;
    this.sdVip = sdVip;
    this.tvLoudSpeakerContent = tvLoudSpeakerContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveLoudSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLoudSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the return value; attaching below needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.live_loud_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLoudSpeakBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order from close to tvLoudSpeakerContent decides the reported id: with sdAni and sdVip both
    // missing, the message names sdAni.
    missingId: {
      id = R.id.close;
      View close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llLoudClose;
      ImageView llLoudClose = rootView.findViewById(id);
      if (llLoudClose == null) {
        break missingId;
      }

      id = R.id.llLoudSpeak;
      LinearLayout llLoudSpeak = rootView.findViewById(id);
      if (llLoudSpeak == null) {
        break missingId;
      }

      id = R.id.sdAni;
      SimpleDraweeView sdAni = rootView.findViewById(id);
      if (sdAni == null) {
        break missingId;
      }

      id = R.id.sdVip;
      SimpleDraweeView sdVip = rootView.findViewById(id);
      if (sdVip == null) {
        break missingId;
      }

      id = R.id.tvLoudSpeakerContent;
      TextView tvLoudSpeakerContent = rootView.findViewById(id);
      if (tvLoudSpeakerContent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires a FrameLayout at the top of
      // the layout.
      return new LiveLoudSpeakBinding((FrameLayout) rootView, close, llLoudClose, llLoudSpeak,
          sdAni, sdVip, tvLoudSpeakerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
