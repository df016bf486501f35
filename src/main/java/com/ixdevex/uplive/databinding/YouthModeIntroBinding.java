/*
 * Wraps the youth_mode_intro layout, a ConstraintLayout with an image, a title, a top background
 * view, an intro text and a start control typed as TextView. inflate loads the layout and calls
 * bind. bind finds the five children by ID and returns a binding holding them, or throws with the
 * name of the first ID it cannot find. Callers use getRoot to show the tree and the fields to fill
 * or wire up the views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class YouthModeIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topBackgroundView;

  @NonNull
  public final TextView introText;

  /**
   * Private, so every instance comes from bind with all six references already checked as
   * non-null.
   */
  private YouthModeIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView startButton, @NonNull TextView titleText, @NonNull View topBackgroundView,
      @NonNull TextView introText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.startButton = startButton;
    this.titleText = titleText;
    this.topBackgroundView = topBackgroundView;
    this.introText = introText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is always the layout root, because attachToRoot is false; attaching
    // is done separately just below.
    View root = inflater.inflate(R.layout.youth_mode_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModeIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null stops the sequence, leaving that ID in
    // id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.startYouthModeBtn;
      TextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBackgroundView = rootView.findViewById(id);
      if (topBackgroundView == null) {
        break missingId;
      }

      id = R.id.txtYouthModeIntro3;
      TextView introText = rootView.findViewById(id);
      if (introText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout root to be of that type; otherwise a
      // ClassCastException is thrown here.
      return new YouthModeIntroBinding((ConstraintLayout) rootView, imageView, startButton,
          titleText, topBackgroundView, introText);
    }
    // Only a break from the block above reaches this point, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
