/*
 * Holds typed references to the views of the game_debug layout: a ConstraintLayout root, one
 * LinearLayout, two TextViews and twenty-two Buttons. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up every child by id in a fixed order and passes them all
 * to the private constructor, so an instance exists only when every view was found. The fields are
 * final and set once, and the class keeps no other state and wires no listeners.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class GameDebugBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Declared as a TextView, not a Button, so the layout element with this id must be a TextView or
   * a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView btnHide;

  @NonNull
  public final Button getCode;

  @NonNull
  public final Button getGameConfigs;

  @NonNull
  public final Button getProgress;

  @NonNull
  public final Button getProgressEnd;

  @NonNull
  public final Button invite;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final Button matchCancel;

  @NonNull
  public final Button matchStart;

  @NonNull
  public final Button matchStart4;

  @NonNull
  public final Button onChat;

  @NonNull
  public final Button onMatch;

  @NonNull
  public final Button onVolume;

  @NonNull
  public final Button openInput;

  @NonNull
  public final Button openOrder;

  @NonNull
  public final Button openProfile;

  @NonNull
  public final Button quit;

  @NonNull
  public final Button showDot;

  @NonNull
  public final Button showSendGift;

  @NonNull
  public final Button startGame;

  @NonNull
  public final Button stopGame;

  @NonNull
  public final Button switchAudio;

  @NonNull
  public final Button switchSound;

  /**
   * Bound through an id taken from the com.facebook R class rather than the app's own R; see the
   * lookup in bind.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final Button volumeDebug;

  /**
   * Private, so an instance can only come from bind or inflate, which pass in no null view.
   */
  private GameDebugBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView btnHide,
      @NonNull Button getCode, @NonNull Button getGameConfigs, @NonNull Button getProgress,
      @NonNull Button getProgressEnd, @NonNull Button invite, @NonNull LinearLayout layout1,
      @NonNull Button matchCancel, @NonNull Button matchStart, @NonNull Button matchStart4,
      @NonNull Button onChat, @NonNull Button onMatch, @NonNull Button onVolume,
      @NonNull Button openInput, @NonNull Button openOrder, @NonNull Button openProfile,
      @NonNull Button quit, @NonNull Button showDot, @NonNull Button showSendGift,
      @NonNull Button startGame, @NonNull Button stopGame, @NonNull Button switchAudio,
      @NonNull Button switchSound, @NonNull TextView text, @NonNull Button volumeDebug) {
    this.rootLayout = rootLayout;
    this.btnHide = btnHide;
    this.getCode = getCode;
    this.getGameConfigs = getGameConfigs;
    this.getProgress = getProgress;
    this.getProgressEnd = getProgressEnd;
    this.invite = invite;
    this.layout1 = layout1;
    this.matchCancel = matchCancel;
    this.matchStart = matchStart;
    this.matchStart4 = matchStart4;
    this.onChat = onChat;
    this.onMatch = onMatch;
    this.onVolume = onVolume;
    this.openInput = openInput;
    this.openOrder = openOrder;
    this.openProfile = openProfile;
    this.quit = quit;
    this.showDot = showDot;
    this.showSendGift = showSendGift;
    this.startGame = startGame;
    this.stopGame = stopGame;
    this.switchAudio = switchAudio;
    this.switchSound = switchSound;
    this.text = text;
    this.volumeDebug = volumeDebug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received; this is the view to place on screen or add to
    // a container.
    return rootLayout;
  }

  @NonNull
  public static GameDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below; a non-null parent still supplies the
    // layout params for the root, while the flag alone decides attaching.
    View root = inflater.inflate(R.layout.game_debug, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all twenty-five child views under rootView and stops at the first one that findViewById
   * returns null for; the root itself must be a ConstraintLayout or the cast at the end throws a
   * ClassCastException.
   */
  @NonNull
  public static GameDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Only the final return leaves the block normally; every break falls through to the error path
    // with id naming the view to report. For example, if both btnHide and quit are absent, id
    // stays R.id.btnHide, because that lookup runs first.
    missingId: {
      id = R.id.btnHide;
      TextView btnHide = rootView.findViewById(id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.getCode;
      Button getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.getGameConfigs;
      Button getGameConfigs = rootView.findViewById(id);
      if (getGameConfigs == null) {
        break missingId;
      }

      id = R.id.getProgress;
      Button getProgress = rootView.findViewById(id);
      if (getProgress == null) {
        break missingId;
      }

      id = R.id.getProgressEnd;
      Button getProgressEnd = rootView.findViewById(id);
      if (getProgressEnd == null) {
        break missingId;
      }

      id = R.id.invite;
      Button invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.matchCancel;
      Button matchCancel = rootView.findViewById(id);
      if (matchCancel == null) {
        break missingId;
      }

      id = R.id.matchStart;
      Button matchStart = rootView.findViewById(id);
      if (matchStart == null) {
        break missingId;
      }

      id = R.id.matchStart4;
      Button matchStart4 = rootView.findViewById(id);
      if (matchStart4 == null) {
        break missingId;
      }

      id = R.id.on_chat;
      Button onChat = rootView.findViewById(id);
      if (onChat == null) {
        break missingId;
      }

      id = R.id.on_match;
      Button onMatch = rootView.findViewById(id);
      if (onMatch == null) {
        break missingId;
      }

      id = R.id.on_volume;
      Button onVolume = rootView.findViewById(id);
      if (onVolume == null) {
        break missingId;
      }

      id = R.id.openInput;
      Button openInput = rootView.findViewById(id);
      if (openInput == null) {
        break missingId;
      }

      id = R.id.open_order;
      Button openOrder = rootView.findViewById(id);
      if (openOrder == null) {
        break missingId;
      }

      id = R.id.open_profile;
      Button openProfile = rootView.findViewById(id);
      if (openProfile == null) {
        break missingId;
      }

      id = R.id.quit;
      Button quit = rootView.findViewById(id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.show_dot;
      Button showDot = rootView.findViewById(id);
      if (showDot == null) {
        break missingId;
      }

      id = R.id.showSendGift;
      Button showSendGift = rootView.findViewById(id);
      if (showSendGift == null) {
        break missingId;
      }

      id = R.id.start_game;
      Button startGame = rootView.findViewById(id);
      if (startGame == null) {
        break missingId;
      }

      id = R.id.stop_game;
      Button stopGame = rootView.findViewById(id);
      if (stopGame == null) {
        break missingId;
      }

      id = R.id.switchAudio;
      Button switchAudio = rootView.findViewById(id);
      if (switchAudio == null) {
        break missingId;
      }

      id = R.id.switchSound;
      Button switchSound = rootView.findViewById(id);
      if (switchSound == null) {
        break missingId;
      }

      // The id comes from com.facebook.R, so the view is found only if the layout tags it with
      // that library-declared id.
      id = com.facebook.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.volume_debug;
      Button volumeDebug = rootView.findViewById(id);
      if (volumeDebug == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new GameDebugBinding((ConstraintLayout) rootView, btnHide, getCode, getGameConfigs,
          getProgress, getProgressEnd, invite, layout1, matchCancel, matchStart, matchStart4, onChat,
          onMatch, onVolume, openInput, openOrder, openProfile, quit, showDot, showSendGift,
          startGame, stopGame, switchAudio, switchSound, text, volumeDebug);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException instead of returning a partial binding,
    // so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
