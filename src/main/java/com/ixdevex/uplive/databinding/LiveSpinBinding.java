/*
 * Binds a spin layout with a ConstraintLayout root to typed fields for an AnimationView, a
 * MarqueeTextView, a SpinAwardGradientTextView, two linear groups, a frame container, a button and
 * four text views. Both inflate overloads end in bind. bind looks up the eleven required ids in
 * name order, breaks out at the first one not found and throws with its resource name. Otherwise
 * it passes all views to the private constructor, and the final fields keep the holder tied to
 * that tree.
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
import com.ixdevex.uplive.live.widget.MarqueeTextView;

public final class LiveSpinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout againGroup;

  @NonNull
  public final AnimationView animationView;

  /**
   * Looked up as a Button under btnHideCross, while the btnHide id is bound as a plain TextView in
   * hideLabel.
   */
  @NonNull
  public final Button hideCrossButton;

  @NonNull
  public final TextView hideLabel;

  /**
   * Bound from the banner id, so look for banner in the layout, not bannerText.
   */
  @NonNull
  public final MarqueeTextView bannerText;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final TextView coinLabel;

  @NonNull
  public final TextView diamondCount;

  /**
   * Declared with the custom view type, so the view under awardText must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SpinAwardGradientTextView awardText;

  @NonNull
  public final FrameLayout awardTextContainer;

  @NonNull
  public final TextView numLabel;

  private LiveSpinBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout againGroup,
      @NonNull AnimationView animationView, @NonNull Button hideCrossButton,
      @NonNull TextView hideLabel, @NonNull MarqueeTextView bannerText,
      @NonNull LinearLayout bannerGroup, @NonNull TextView coinLabel, @NonNull TextView diamondCount,
      @NonNull SpinAwardGradientTextView awardText, @NonNull FrameLayout awardTextContainer,
      @NonNull TextView numLabel) {
    this.rootView = rootView;
    this.againGroup = againGroup;
    this.animationView = animationView;
    this.hideCrossButton = hideCrossButton;
    this.hideLabel = hideLabel;
    this.bannerText = bannerText;
    this.bannerGroup = bannerGroup;
    this.coinLabel = coinLabel;
    this.diamondCount = diamondCount;
    this.awardText = awardText;
    this.awardTextContainer = awardTextContainer;
    this.numLabel = numLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater here. Attaching happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSpinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Every holder is returned inside this block, so leaving it by break is the only way to reach
    // the throw below.
    missingId: {
      id = R.id.againGroup;
      LinearLayout againGroup = rootView.findViewById(id);
      if (againGroup == null) {
        break missingId;
      }

      id = R.id.animationView;
      AnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.awardText;
      SpinAwardGradientTextView awardText = rootView.findViewById(id);
      if (awardText == null) {
        break missingId;
      }

      id = R.id.awardTextContainer;
      FrameLayout awardTextContainer = rootView.findViewById(id);
      if (awardTextContainer == null) {
        break missingId;
      }

      id = R.id.banner;
      MarqueeTextView bannerText = rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.bannerGroup;
      LinearLayout bannerGroup = rootView.findViewById(id);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.btnHide;
      // Bound as a TextView, so any TextView subclass, a Button included, satisfies this lookup.
      TextView hideLabel = rootView.findViewById(id);
      if (hideLabel == null) {
        break missingId;
      }

      id = R.id.btnHideCross;
      Button hideCrossButton = rootView.findViewById(id);
      if (hideCrossButton == null) {
        break missingId;
      }

      id = R.id.diamondCount;
      TextView diamondCount = rootView.findViewById(id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView coinLabel = rootView.findViewById(id);
      if (coinLabel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView numLabel = rootView.findViewById(id);
      if (numLabel == null) {
        break missingId;
      }

      // All lookups have passed, and the root cast is the last point that can fail, with
      // ClassCastException for a root that is not a ConstraintLayout.
      return new LiveSpinBinding((ConstraintLayout) rootView, againGroup, animationView,
          hideCrossButton, hideLabel, bannerText, bannerGroup, coinLabel, diamondCount, awardText,
          awardTextContainer, numLabel);
    }
    // Example: if only tvNum is absent, all ten earlier lookups succeed and the message names
    // tvNum's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
