/*
 * Holds typed references to the seventeen child views of the pk_result layout and to its
 * ConstraintLayout root, so callers reach each view through a field instead of repeated lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind resolves every
 * child id once and hands the results to the private constructor; a tree inflated some other way
 * can be passed to bind directly. Every field is final and written only by the constructor, so
 * none is reassigned after bind returns. A layout lacking any listed id fails inside bind with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.AnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PkResultBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, which narrows the return type from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimationView animationView;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast; getStarView and
   * lostStarView are typed the same way.
   */
  @NonNull
  public final View bottomMargin;

  @NonNull
  public final View getStarView;

  @NonNull
  public final TextView getStarCountText;

  @NonNull
  public final View lostStarView;

  @NonNull
  public final TextView lostStarCountText;

  @NonNull
  public final ProgressBar scoreProgressBar;

  @NonNull
  public final SimpleDraweeView selfVipImage;

  @NonNull
  public final TextView countTimerText;

  @NonNull
  public final TextView getScoreText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView lordDrawText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView scoreCountText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final SimpleDraweeView victoryAnimationImage;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already been
   * checked for null when it arrives here.
   */
  private PkResultBinding(@NonNull ConstraintLayout rootView, @NonNull AnimationView animationView,
      @NonNull SimpleDraweeView avatar, @NonNull View bottomMargin, @NonNull View getStarView,
      @NonNull TextView getStarCountText, @NonNull View lostStarView,
      @NonNull TextView lostStarCountText, @NonNull ProgressBar scoreProgressBar,
      @NonNull SimpleDraweeView selfVipImage, @NonNull TextView countTimerText,
      @NonNull TextView getScoreText, @NonNull TextView levelText, @NonNull TextView lordDrawText,
      @NonNull TextView scoreText, @NonNull TextView scoreCountText, @NonNull TextView userNameText,
      @NonNull SimpleDraweeView victoryAnimationImage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avatar = avatar;
    this.bottomMargin = bottomMargin;
    this.getStarView = getStarView;
    this.getStarCountText = getStarCountText;
    this.lostStarView = lostStarView;
    this.lostStarCountText = lostStarCountText;
    this.scoreProgressBar = scoreProgressBar;
    this.selfVipImage = selfVipImage;
    this.countTimerText = countTimerText;
    this.getScoreText = getScoreText;
    this.levelText = levelText;
    this.lordDrawText = lordDrawText;
    this.scoreText = scoreText;
    this.scoreCountText = scoreCountText;
    this.userNameText = userNameText;
    this.victoryAnimationImage = victoryAnimationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no layout params and the root
   * stays detached until the caller adds it to a container.
   */
  @NonNull
  public static PkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent from the root's layout attributes without adding the root yet. Adding happens in the
    // next step, so bind always receives the layout's own root and never parent.
    View root = inflater.inflate(R.layout.pk_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView with findViewById, which searches the root itself and all
   * deeper descendants. It builds the binding only when all seventeen lookups succeed; otherwise
   * it throws instead of returning null.
   */
  @NonNull
  public static PkResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.animationView;
      AnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottomMargin;
      View bottomMargin = rootView.findViewById(id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.getStar;
      View getStarView = rootView.findViewById(id);
      if (getStarView == null) {
        break missingId;
      }

      id = R.id.getStarCount;
      TextView getStarCountText = rootView.findViewById(id);
      if (getStarCountText == null) {
        break missingId;
      }

      id = R.id.lostStar;
      View lostStarView = rootView.findViewById(id);
      if (lostStarView == null) {
        break missingId;
      }

      id = R.id.lostStarCount;
      TextView lostStarCountText = rootView.findViewById(id);
      if (lostStarCountText == null) {
        break missingId;
      }

      id = R.id.scoreProgressBar;
      ProgressBar scoreProgressBar = rootView.findViewById(id);
      if (scoreProgressBar == null) {
        break missingId;
      }

      id = R.id.sdSelfVip;
      SimpleDraweeView selfVipImage = rootView.findViewById(id);
      if (selfVipImage == null) {
        break missingId;
      }

      id = R.id.txtCountTimer;
      TextView countTimerText = rootView.findViewById(id);
      if (countTimerText == null) {
        break missingId;
      }

      id = R.id.txtGetScore;
      TextView getScoreText = rootView.findViewById(id);
      if (getScoreText == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.txtLordDraw;
      TextView lordDrawText = rootView.findViewById(id);
      if (lordDrawText == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.txtScoreCount;
      TextView scoreCountText = rootView.findViewById(id);
      if (scoreCountText == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.victoryAnimation;
      SimpleDraweeView victoryAnimationImage = rootView.findViewById(id);
      if (victoryAnimationImage == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; the cast requires the root to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new PkResultBinding((ConstraintLayout) rootView, animationView, avatar, bottomMargin,
          getStarView, getStarCountText, lostStarView, lostStarCountText, scoreProgressBar,
          selfVipImage, countTimerText, getScoreText, levelText, lordDrawText, scoreText,
          scoreCountText, userNameText, victoryAnimationImage);
    }
    // id still holds the value set just before the failing lookup. For a tree that has
    // animationView but no avatar, it is R.id.avatar, and the name comes back in the form
    // package:id/avatar; ids after the failing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by that resource name, which
    // traces a layout mismatch to one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
