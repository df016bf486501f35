/*
 * Wraps the live_hint_translate_voice layout and its one text view. inflate builds the tree from
 * the resource. bind finds tvHint among the root's descendants, throws a NullPointerException
 * naming the id if it is absent, then casts the root to LinearLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveHintTranslateVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHint;

  private LiveHintTranslateVoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHintTranslateVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHintTranslateVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.live_hint_translate_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHintTranslateVoiceBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself. A view with this id of another type makes the cast
    // throw ClassCastException.
    TextView tvHint = (TextView) rootView.findViewById(R.id.tvHint);
    if (tvHint == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvHint);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the child lookup, so a non-LinearLayout root that contains tvHint
    // fails only here.
    return new LiveHintTranslateVoiceBinding((LinearLayout) rootView, tvHint);
  }
}
