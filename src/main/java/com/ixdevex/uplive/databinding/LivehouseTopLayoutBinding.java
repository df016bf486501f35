/*
 * Holds typed references to the ten child views of the livehouse_top_layout layout, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by ID in a fixed order and throws on the first one it cannot find;
 * otherwise it builds the binding through the private constructor. The fields are never
 * re-queried, so they keep pointing at the views bind found.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LivehouseTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button anchorAttentionBtn;

  @NonNull
  public final SimpleDraweeView anchorAvatarSd;

  @NonNull
  public final LinearLayout anchorLayout;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final SimpleDraweeView liveHouseAttentionBtn;

  @NonNull
  public final SimpleDraweeView liveHouseAvatarSd;

  @NonNull
  public final LinearLayout liveHouseLayout;

  @NonNull
  public final TextView liveHouseNameTv;

  @NonNull
  public final TextView onLineNumTv;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check there, which is what keeps the NonNull annotations true.
   */
  private LivehouseTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button anchorAttentionBtn,
      @NonNull SimpleDraweeView anchorAvatarSd, @NonNull LinearLayout anchorLayout,
      @NonNull TextView anchorNameTv, @NonNull SimpleDraweeView liveHouseAttentionBtn,
      @NonNull SimpleDraweeView liveHouseAvatarSd, @NonNull LinearLayout liveHouseLayout,
      @NonNull TextView liveHouseNameTv, @NonNull TextView onLineNumTv,
      @NonNull SimpleDraweeView sdVipCover) {
    this.rootView = rootView;
    this.anchorAttentionBtn = anchorAttentionBtn;
    this.anchorAvatarSd = anchorAvatarSd;
    this.anchorLayout = anchorLayout;
    this.anchorNameTv = anchorNameTv;
    this.liveHouseAttentionBtn = liveHouseAttentionBtn;
    this.liveHouseAvatarSd = liveHouseAvatarSd;
    this.liveHouseLayout = liveHouseLayout;
    this.liveHouseNameTv = liveHouseNameTv;
    this.onLineNumTv = onLineNumTv;
    this.sdVipCover = sdVipCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivehouseTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivehouseTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent, which is what bind needs; a non-null parent still supplies matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.livehouse_top_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivehouseTopLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; success
    // returns from inside, so only a break reaches the throw after the block.
    missingId: {
      id = R.id.anchorAttentionBtn;
      // findViewById's generic result is cast to Button on assignment, so a view with this ID but
      // another class throws ClassCastException instead of taking the missing-view path.
      Button anchorAttentionBtn = rootView.findViewById(id);
      if (anchorAttentionBtn == null) {
        break missingId;
      }

      id = R.id.anchorAvatarSd;
      SimpleDraweeView anchorAvatarSd = rootView.findViewById(id);
      if (anchorAvatarSd == null) {
        break missingId;
      }

      id = R.id.anchorLayout;
      LinearLayout anchorLayout = rootView.findViewById(id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.anchorNameTv;
      TextView anchorNameTv = rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.liveHouseAttentionBtn;
      SimpleDraweeView liveHouseAttentionBtn = rootView.findViewById(id);
      if (liveHouseAttentionBtn == null) {
        break missingId;
      }

      id = R.id.liveHouseAvatarSd;
      SimpleDraweeView liveHouseAvatarSd = rootView.findViewById(id);
      if (liveHouseAvatarSd == null) {
        break missingId;
      }

      id = R.id.liveHouseLayout;
      LinearLayout liveHouseLayout = rootView.findViewById(id);
      if (liveHouseLayout == null) {
        break missingId;
      }

      id = R.id.liveHouseNameTv;
      TextView liveHouseNameTv = rootView.findViewById(id);
      if (liveHouseNameTv == null) {
        break missingId;
      }

      id = R.id.onLineNumTv;
      TextView onLineNumTv = rootView.findViewById(id);
      if (onLineNumTv == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      return new LivehouseTopLayoutBinding((LinearLayout) rootView, anchorAttentionBtn,
          anchorAvatarSd, anchorLayout, anchorNameTv, liveHouseAttentionBtn, liveHouseAvatarSd,
          liveHouseLayout, liveHouseNameTv, onLineNumTv, sdVipCover);
    }
    // Example: if anchorAvatarSd and onLineNumTv are both absent, the block stops at
    // anchorAvatarSd, so only that ID, in package:type/entry form, ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
