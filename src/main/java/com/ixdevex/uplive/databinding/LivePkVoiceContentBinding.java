/*
 * Binds the live_pk_voice_content layout to twenty public view fields plus the private FrameLayout
 * root, covering CircleAniViews, a LiveEmojiView, an ImageView, FrameLayouts, a LinearLayout,
 * RecyclerViews, SimpleDraweeViews and TextViews. The inflate overloads inflate the layout,
 * optionally attach it to the parent, and hand the root to bind. bind checks each required child
 * in field order and builds the binding only once every lookup has succeeded. Any absent child
 * stops the sequence and produces a NullPointerException that names that child's id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.LiveEmojiView;
import com.ixdevex.uplive.widget.CircleAniView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LivePkVoiceContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleAniView caEnemyAni;

  @NonNull
  public final CircleAniView caSelfVoiceAni;

  @NonNull
  public final LiveEmojiView emojiView;

  /**
   * Refers to the same object as rootView; bind casts the root once for this field and again for
   * the constructor's first argument.
   */
  @NonNull
  public final FrameLayout rootCopy;

  @NonNull
  public final ImageView ivVsVoice;

  @NonNull
  public final FrameLayout llEnemy;

  @NonNull
  public final LinearLayout llJumpToRoom;

  @NonNull
  public final FrameLayout llSelf;

  @NonNull
  public final RecyclerView rvEnemy;

  @NonNull
  public final RecyclerView rvSelf;

  @NonNull
  public final SimpleDraweeView sdEnemyAvatar;

  @NonNull
  public final SimpleDraweeView sdEnemyVip;

  @NonNull
  public final SimpleDraweeView sdSelfAvatar;

  @NonNull
  public final SimpleDraweeView sdSelfVip;

  @NonNull
  public final SimpleDraweeView sdVoiceSwitchEnemy;

  @NonNull
  public final SimpleDraweeView sdVoiceSwitchSelf;

  @NonNull
  public final TextView tvEnemyName;

  @NonNull
  public final TextView tvEnemyRank;

  @NonNull
  public final TextView tvSelfName;

  @NonNull
  public final TextView tvSelfRank;

  private LivePkVoiceContentBinding(@NonNull FrameLayout rootView, @NonNull CircleAniView caEnemyAni,
      @NonNull CircleAniView caSelfVoiceAni, @NonNull LiveEmojiView emojiView,
      @NonNull FrameLayout rootCopy, @NonNull ImageView ivVsVoice, @NonNull FrameLayout llEnemy,
      @NonNull LinearLayout llJumpToRoom, @NonNull FrameLayout llSelf,
      @NonNull RecyclerView rvEnemy, @NonNull RecyclerView rvSelf,
      @NonNull SimpleDraweeView sdEnemyAvatar, @NonNull SimpleDraweeView sdEnemyVip,
      @NonNull SimpleDraweeView sdSelfAvatar, @NonNull SimpleDraweeView sdSelfVip,
      @NonNull SimpleDraweeView sdVoiceSwitchEnemy, @NonNull SimpleDraweeView sdVoiceSwitchSelf,
      @NonNull TextView tvEnemyName, @NonNull TextView tvEnemyRank, @NonNull TextView tvSelfName,
      @NonNull TextView tvSelfRank) {
    this.rootView = rootView;
    this.caEnemyAni = caEnemyAni;
    this.caSelfVoiceAni = caSelfVoiceAni;
    this.emojiView = emojiView;
    this.rootCopy = rootCopy;
    this.ivVsVoice = ivVsVoice;
    this.llEnemy = llEnemy;
    this.llJumpToRoom = llJumpToRoom;
    this.llSelf = llSelf;
    this.rvEnemy = rvEnemy;
    this.rvSelf = rvSelf;
    this.sdEnemyAvatar = sdEnemyAvatar;
    this.sdEnemyVip = sdEnemyVip;
    this.sdSelfAvatar = sdSelfAvatar;
    this.sdSelfVip = sdSelfVip;
    this.sdVoiceSwitchEnemy = sdVoiceSwitchEnemy;
    this.sdVoiceSwitchSelf = sdVoiceSwitchSelf;
    this.tvEnemyName = tvEnemyName;
    this.tvEnemyRank = tvEnemyRank;
    this.tvSelfName = tvSelfName;
    this.tvSelfRank = tvSelfRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkVoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkVoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens separately below, and
    // only when requested.
    View root = inflater.inflate(R.layout.live_pk_voice_content, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkVoiceContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, only the earliest one,
      // starting with caEnemyAni, is reported.
      id = R.id.caEnemyAni;
      CircleAniView caEnemyAni = rootView.findViewById(id);
      if (caEnemyAni == null) {
        break missingId;
      }

      id = R.id.caSelfVoiceAni;
      CircleAniView caSelfVoiceAni = rootView.findViewById(id);
      if (caSelfVoiceAni == null) {
        break missingId;
      }

      id = R.id.emojiView;
      LiveEmojiView emojiView = rootView.findViewById(id);
      if (emojiView == null) {
        break missingId;
      }

      // This cast comes after the emoji lookup, so a missing caEnemyAni, caSelfVoiceAni or
      // emojiView is reported before a root that is not a FrameLayout can raise
      // ClassCastException.
      FrameLayout rootCopy = (FrameLayout) rootView;

      id = R.id.ivVsVoice;
      ImageView ivVsVoice = rootView.findViewById(id);
      if (ivVsVoice == null) {
        break missingId;
      }

      id = R.id.llEnemy;
      FrameLayout llEnemy = rootView.findViewById(id);
      if (llEnemy == null) {
        break missingId;
      }

      id = R.id.llJumpToRoom;
      LinearLayout llJumpToRoom = rootView.findViewById(id);
      if (llJumpToRoom == null) {
        break missingId;
      }

      id = R.id.llSelf;
      FrameLayout llSelf = rootView.findViewById(id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.rvEnemy;
      RecyclerView rvEnemy = rootView.findViewById(id);
      if (rvEnemy == null) {
        break missingId;
      }

      id = R.id.rvSelf;
      RecyclerView rvSelf = rootView.findViewById(id);
      if (rvSelf == null) {
        break missingId;
      }

      id = R.id.sdEnemyAvatar;
      SimpleDraweeView sdEnemyAvatar = rootView.findViewById(id);
      if (sdEnemyAvatar == null) {
        break missingId;
      }

      id = R.id.sdEnemyVip;
      SimpleDraweeView sdEnemyVip = rootView.findViewById(id);
      if (sdEnemyVip == null) {
        break missingId;
      }

      id = R.id.sdSelfAvatar;
      SimpleDraweeView sdSelfAvatar = rootView.findViewById(id);
      if (sdSelfAvatar == null) {
        break missingId;
      }

      id = R.id.sdSelfVip;
      SimpleDraweeView sdSelfVip = rootView.findViewById(id);
      if (sdSelfVip == null) {
        break missingId;
      }

      id = R.id.sdVoiceSwitchEnemy;
      SimpleDraweeView sdVoiceSwitchEnemy = rootView.findViewById(id);
      if (sdVoiceSwitchEnemy == null) {
        break missingId;
      }

      id = R.id.sdVoiceSwitchSelf;
      SimpleDraweeView sdVoiceSwitchSelf = rootView.findViewById(id);
      if (sdVoiceSwitchSelf == null) {
        break missingId;
      }

      id = R.id.tvEnemyName;
      TextView tvEnemyName = rootView.findViewById(id);
      if (tvEnemyName == null) {
        break missingId;
      }

      id = R.id.tvEnemyRank;
      TextView tvEnemyRank = rootView.findViewById(id);
      if (tvEnemyRank == null) {
        break missingId;
      }

      id = R.id.tvSelfName;
      TextView tvSelfName = rootView.findViewById(id);
      if (tvSelfName == null) {
        break missingId;
      }

      id = R.id.tvSelfRank;
      TextView tvSelfRank = rootView.findViewById(id);
      if (tvSelfRank == null) {
        break missingId;
      }

      // This cast repeats the one made for rootCopy and cannot fail once that one has succeeded.
      return new LivePkVoiceContentBinding((FrameLayout) rootView, caEnemyAni, caSelfVoiceAni,
          emojiView, rootCopy, ivVsVoice, llEnemy, llJumpToRoom, llSelf, rvEnemy, rvSelf,
          sdEnemyAvatar, sdEnemyVip, sdSelfAvatar, sdSelfVip, sdVoiceSwitchEnemy, sdVoiceSwitchSelf,
          tvEnemyName, tvEnemyRank, tvSelfName, tvSelfRank);
    }
    // Only a break reaches this line, so id holds the lookup that failed; for example, if
    // tvEnemyName is found but tvEnemyRank is not, id is R.id.tvEnemyRank and the exception names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
