/*
 * Binds the live_pk_start_animation layout to typed fields named for a self side and an enemy
 * side. Each side has layouts, image views and text views, and there is also sdVs and line1.
 * inflate builds the tree and hands it to bind. bind takes the root as a FrameLayout, then looks
 * up sixteen children in a fixed order and passes them all to the private constructor. Any child
 * that cannot be found stops binding with a NullPointerException naming it, so a returned binding
 * has no null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LivePkStartAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root FrameLayout itself, so it and getRoot return one object.
   */
  @NonNull
  public final FrameLayout rootContent;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llEnemyContent;

  @NonNull
  public final LinearLayout llSelfContent;

  @NonNull
  public final RelativeLayout rlEnemy;

  @NonNull
  public final RelativeLayout rlSelf;

  @NonNull
  public final SimpleDraweeView sdEnemy;

  @NonNull
  public final SimpleDraweeView sdEnemyLevel;

  @NonNull
  public final SimpleDraweeView sdEnemyVip;

  @NonNull
  public final SimpleDraweeView sdSelf;

  @NonNull
  public final SimpleDraweeView sdSelfLevel;

  @NonNull
  public final SimpleDraweeView sdSelfVip;

  @NonNull
  public final SimpleDraweeView sdVs;

  @NonNull
  public final TextView tvEnemyName;

  @NonNull
  public final TextView tvEnemyStars;

  @NonNull
  public final TextView tvSelfStars;

  @NonNull
  public final TextView tvSelftName;

  /**
   * Only bind calls this, after all sixteen lookups passed.
   */
  private LivePkStartAnimationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContent, @NonNull View line1, @NonNull LinearLayout llEnemyContent,
      @NonNull LinearLayout llSelfContent, @NonNull RelativeLayout rlEnemy,
      @NonNull RelativeLayout rlSelf, @NonNull SimpleDraweeView sdEnemy,
      @NonNull SimpleDraweeView sdEnemyLevel, @NonNull SimpleDraweeView sdEnemyVip,
      @NonNull SimpleDraweeView sdSelf, @NonNull SimpleDraweeView sdSelfLevel,
      @NonNull SimpleDraweeView sdSelfVip, @NonNull SimpleDraweeView sdVs,
      @NonNull TextView tvEnemyName, @NonNull TextView tvEnemyStars, @NonNull TextView tvSelfStars,
      @NonNull TextView tvSelftName) {
    this.rootView = rootView;
    this.rootContent = rootContent;
    this.line1 = line1;
    this.llEnemyContent = llEnemyContent;
    this.llSelfContent = llSelfContent;
    this.rlEnemy = rlEnemy;
    this.rlSelf = rlSelf;
    this.sdEnemy = sdEnemy;
    this.sdEnemyLevel = sdEnemyLevel;
    this.sdEnemyVip = sdEnemyVip;
    this.sdSelf = sdSelf;
    this.sdSelfLevel = sdSelfLevel;
    this.sdSelfVip = sdSelfVip;
    this.sdVs = sdVs;
    this.tvEnemyName = tvEnemyName;
    this.tvEnemyStars = tvEnemyStars;
    this.tvSelfStars = tvSelfStars;
    this.tvSelftName = tvSelftName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkStartAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkStartAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The simple name R in this file is the imported com.facebook.R, so the layout and every id
    // are named through com.aig.domino.R in full; without the prefix they would resolve against
    // the imported class.
    View root = inflater.inflate(com.aig.domino.R.layout.live_pk_start_animation, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkStartAnimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup and breaks on null, so the throw below names the first
    // missing child. For example, if only sdVs is absent, the eleven lookups before it succeed and
    // id is left as com.aig.domino.R.id.sdVs.
    missingId: {
      // The cast comes before id is first assigned but never breaks, so id is always set by the
      // time the break path reads it. A non-FrameLayout root throws ClassCastException here.
      FrameLayout rootContent = (FrameLayout) rootView;

      id = com.aig.domino.R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.llEnemyContent;
      LinearLayout llEnemyContent = rootView.findViewById(id);
      if (llEnemyContent == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.llSelfContent;
      LinearLayout llSelfContent = rootView.findViewById(id);
      if (llSelfContent == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.rlEnemy;
      RelativeLayout rlEnemy = rootView.findViewById(id);
      if (rlEnemy == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.rlSelf;
      RelativeLayout rlSelf = rootView.findViewById(id);
      if (rlSelf == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.sdEnemy;
      SimpleDraweeView sdEnemy = rootView.findViewById(id);
      if (sdEnemy == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.sdEnemyLevel;
      SimpleDraweeView sdEnemyLevel = rootView.findViewById(id);
      if (sdEnemyLevel == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.sdEnemyVip;
      SimpleDraweeView sdEnemyVip = rootView.findViewById(id);
      if (sdEnemyVip == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.sdSelf;
      SimpleDraweeView sdSelf = rootView.findViewById(id);
      if (sdSelf == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.sdSelfLevel;
      SimpleDraweeView sdSelfLevel = rootView.findViewById(id);
      if (sdSelfLevel == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.sdSelfVip;
      SimpleDraweeView sdSelfVip = rootView.findViewById(id);
      if (sdSelfVip == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.sdVs;
      SimpleDraweeView sdVs = rootView.findViewById(id);
      if (sdVs == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.tvEnemyName;
      TextView tvEnemyName = rootView.findViewById(id);
      if (tvEnemyName == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.tvEnemyStars;
      TextView tvEnemyStars = rootView.findViewById(id);
      if (tvEnemyStars == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.tvSelfStars;
      TextView tvSelfStars = rootView.findViewById(id);
      if (tvSelfStars == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.tvSelftName;
      TextView tvSelftName = rootView.findViewById(id);
      if (tvSelftName == null) {
        break missingId;
      }

      // rootView and rootContent are passed as the same FrameLayout.
      return new LivePkStartAnimationBinding((FrameLayout) rootView, rootContent, line1,
          llEnemyContent, llSelfContent, rlEnemy, rlSelf, sdEnemy, sdEnemyLevel, sdEnemyVip,
          sdSelf, sdSelfLevel, sdSelfVip, sdVs, tvEnemyName, tvEnemyStars, tvSelfStars,
          tvSelftName);
    }
    // Looks up the name of the failing id through the root's Resources, so the message shows the
    // id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
