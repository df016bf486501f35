/*
 * Wraps the views of the live_spin_truth_game layout in one object, with a typed, non-null field
 * for each child. The static inflate methods inflate the layout and hand its root to bind. bind
 * finds each child by id, checks that it exists, casts it to its field type and passes them all to
 * the private constructor. getRoot then returns the ConstraintLayout at the top. A missing child
 * stops bind with an exception that names its id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.animation.spin.SpinAwardGradientTextView;
import com.ixdevex.uplive.live.widget.AnimationView;

public final class LiveSpinTruthGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimationView animationView;

  @NonNull
  public final SpinAwardGradientTextView awardText;

  @NonNull
  public final FrameLayout awardTextContainer;

  @NonNull
  public final TextView btnHide;

  @NonNull
  public final Button btnHideCross;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvPlayerName;

  /**
   * Private, so instances come only from bind, and bind calls this only after every lookup has
   * succeeded; that is why each field can be relied on to be non-null.
   */
  private LiveSpinTruthGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationView animationView, @NonNull SpinAwardGradientTextView awardText,
      @NonNull FrameLayout awardTextContainer, @NonNull TextView btnHide,
      @NonNull Button btnHideCross, @NonNull LinearLayout llState,
      @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.awardText = awardText;
    this.awardTextContainer = awardTextContainer;
    this.btnHide = btnHide;
    this.btnHideCross = btnHideCross;
    this.llState = llState;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSpinTruthGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand, so bind
   * receives the layout's own root either way. If attachToParent is true, parent must be non-null
   * or addView throws.
   */
  @NonNull
  public static LiveSpinTruthGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_spin_truth_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSpinTruthGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block to the error lines after it; only a run in which
    // every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.animationView;
      AnimationView animationView = (AnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.awardText;
      SpinAwardGradientTextView awardText = (SpinAwardGradientTextView) rootView.findViewById(id);
      if (awardText == null) {
        break missingId;
      }

      id = R.id.awardTextContainer;
      FrameLayout awardTextContainer = (FrameLayout) rootView.findViewById(id);
      if (awardTextContainer == null) {
        break missingId;
      }

      id = R.id.btnHide;
      TextView btnHide = (TextView) rootView.findViewById(id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnHideCross;
      Button btnHideCross = (Button) rootView.findViewById(id);
      if (btnHideCross == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = (LinearLayout) rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = (TextView) rootView.findViewById(id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here, even after all children were found.
      return new LiveSpinTruthGameBinding((ConstraintLayout) rootView, animationView, awardText,
          awardTextContainer, btnHide, btnHideCross, llState, tvPlayerName);
    }
    // Only the first missing id is reported. For example, if awardText is absent, id still holds
    // R.id.awardText and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
