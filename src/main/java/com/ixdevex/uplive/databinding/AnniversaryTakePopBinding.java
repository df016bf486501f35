/*
 * Gives typed access to the views of the anniversary_take_pop layout: an animation view, a follow
 * container and its icon, a take button, two style containers, a frame container, a close icon, an
 * avatar image and five text views. inflate builds the tree and calls bind. bind checks the
 * children in field order and constructs the object only after all fourteen are found, so callers
 * never receive a partly filled binding. The two style containers, clNewStyle and clOldStyle, are
 * each required, so the layout must contain both.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.LiveAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AnniversaryTakePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's LiveAnimationView, so the view with this id must be that class, or the cast
   * in bind fails.
   */
  @NonNull
  public final LiveAnimationView animationView;

  /**
   * Typed as a ConstraintLayout, not a Button, so the layout element with this id must be a
   * ConstraintLayout for the cast in bind to pass.
   */
  @NonNull
  public final ConstraintLayout btnFollow;

  @NonNull
  public final Button btnTakeNew;

  @NonNull
  public final ConstraintLayout clNewStyle;

  @NonNull
  public final ConstraintLayout clOldStyle;

  @NonNull
  public final FrameLayout flMap4Container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollowIcon;

  /**
   * A Fresco SimpleDraweeView; the layout element with this id must be that class.
   */
  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvTake;

  /**
   * Takes the root plus fourteen children in the same order that bind finds them. It is private,
   * so construction always goes through the null checks in bind.
   */
  private AnniversaryTakePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveAnimationView animationView, @NonNull ConstraintLayout btnFollow,
      @NonNull Button btnTakeNew, @NonNull ConstraintLayout clNewStyle,
      @NonNull ConstraintLayout clOldStyle, @NonNull FrameLayout flMap4Container,
      @NonNull ImageView ivClose, @NonNull ImageView ivFollowIcon,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvCountDown,
      @NonNull TextView tvCountDownTitle, @NonNull TextView tvDesc, @NonNull TextView tvGiveUp,
      @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnFollow = btnFollow;
    this.btnTakeNew = btnTakeNew;
    this.clNewStyle = clNewStyle;
    this.clOldStyle = clOldStyle;
    this.flMap4Container = flMap4Container;
    this.ivClose = ivClose;
    this.ivFollowIcon = ivFollowIcon;
    this.sdvAvatar = sdvAvatar;
    this.tvCountDown = tvCountDown;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvDesc = tvDesc;
    this.tvGiveUp = tvGiveUp;
    this.tvTake = tvTake;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnniversaryTakePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. The root is added to it only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static AnniversaryTakePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anniversary_take_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnniversaryTakePopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the last looked-up id.
    int id;
    // With fourteen lookups, the reported id tells which one failed first. For example, if
    // everything through sdvAvatar is found but tvCountDown is missing, id equals
    // R.id.tvCountDown, and the lookups for tvCountDownTitle, tvDesc, tvGiveUp and tvTake never
    // run.
    missingId: {
      id = R.id.animationView;
      LiveAnimationView animationView = (LiveAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      // The cast here throws ClassCastException rather than reaching the null check if the view
      // with this id is of another class.
      ConstraintLayout btnFollow = (ConstraintLayout) rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnTakeNew;
      Button btnTakeNew = (Button) rootView.findViewById(id);
      if (btnTakeNew == null) {
        break missingId;
      }

      id = R.id.clNewStyle;
      ConstraintLayout clNewStyle = (ConstraintLayout) rootView.findViewById(id);
      if (clNewStyle == null) {
        break missingId;
      }

      id = R.id.clOldStyle;
      ConstraintLayout clOldStyle = (ConstraintLayout) rootView.findViewById(id);
      if (clOldStyle == null) {
        break missingId;
      }

      id = R.id.flMap4Container;
      FrameLayout flMap4Container = (FrameLayout) rootView.findViewById(id);
      if (flMap4Container == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFollowIcon;
      ImageView ivFollowIcon = (ImageView) rootView.findViewById(id);
      if (ivFollowIcon == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = (TextView) rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvCountDownTitle;
      TextView tvCountDownTitle = (TextView) rootView.findViewById(id);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGiveUp;
      TextView tvGiveUp = (TextView) rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tvTake;
      TextView tvTake = (TextView) rootView.findViewById(id);
      if (tvTake == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the root passed to bind to be that class, even when
      // all fourteen children were found.
      return new AnniversaryTakePopBinding((ConstraintLayout) rootView, animationView, btnFollow,
          btnTakeNew, clNewStyle, clOldStyle, flMap4Container, ivClose, ivFollowIcon, sdvAvatar,
          tvCountDown, tvCountDownTitle, tvDesc, tvGiveUp, tvTake);
    }
    // Converts the last assigned id into its resource name, so the message identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
