/*
 * Wraps the view tree of the live_pk_video_content layout in typed references: a FrameLayout root,
 * two more FrameLayouts, a LinearLayout, two RecyclerViews and two SimpleDraweeViews. Both inflate
 * overloads inflate the layout, optionally attach it to a parent, and then pass the root to bind.
 * bind looks up every required child and calls the private constructor only after all of them are
 * found. A caller therefore gets either a binding whose fields are all non-null or a
 * NullPointerException naming the first id that was absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LivePkVideoContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root view for both arguments.
   */
  @NonNull
  public final FrameLayout root;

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
  public final SimpleDraweeView sdEnemyLevelCover;

  @NonNull
  public final SimpleDraweeView sdSelfLevelCover;

  private LivePkVideoContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull FrameLayout llEnemy, @NonNull LinearLayout llJumpToRoom,
      @NonNull FrameLayout llSelf, @NonNull RecyclerView rvEnemy, @NonNull RecyclerView rvSelf,
      @NonNull SimpleDraweeView sdEnemyLevelCover, @NonNull SimpleDraweeView sdSelfLevelCover) {
    this.rootView = rootView;
    this.root = root;
    this.llEnemy = llEnemy;
    this.llJumpToRoom = llJumpToRoom;
    this.llSelf = llSelf;
    this.rvEnemy = rvEnemy;
    this.rvSelf = rvSelf;
    this.sdEnemyLevelCover = sdEnemyLevelCover;
    this.sdSelfLevelCover = sdSelfLevelCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it without adding the view yet; with a null parent, no parent-based params are applied.
    View root = inflater.inflate(R.layout.live_pk_video_content, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that flag requires a non-null parent, since
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkVideoContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      FrameLayout root = (FrameLayout) rootView;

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

      id = R.id.sdEnemyLevelCover;
      SimpleDraweeView sdEnemyLevelCover = rootView.findViewById(id);
      if (sdEnemyLevelCover == null) {
        break missingId;
      }

      id = R.id.sdSelfLevelCover;
      SimpleDraweeView sdSelfLevelCover = rootView.findViewById(id);
      if (sdSelfLevelCover == null) {
        break missingId;
      }

      return new LivePkVideoContentBinding((FrameLayout) rootView, root, llEnemy, llJumpToRoom,
          llSelf, rvEnemy, rvSelf, sdEnemyLevelCover, sdSelfLevelCover);
    }
    // Only a break reaches this line, so id still holds the lookup that failed; if llJumpToRoom
    // were absent, id equals R.id.llJumpToRoom and the message ends with its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
