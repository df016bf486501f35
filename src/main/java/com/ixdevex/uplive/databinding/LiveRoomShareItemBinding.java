/*
 * Binds the live_room_share_item layout, a LinearLayout root containing flIcon, ivCoin,
 * sdShareItem and tvShareTitle, to typed fields. inflate creates the tree and passes its root to
 * bind. bind finds the four children in that order, throws with the resource name of the first one
 * not found, and only then casts the root.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds final references only, so one instance stays tied to one inflated item view for its whole
 * life.
 */
public final class LiveRoomShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final SimpleDraweeView sdShareItem;

  @NonNull
  public final TextView tvShareTitle;

  private LiveRoomShareItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull ImageView ivCoin, @NonNull SimpleDraweeView sdShareItem,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivCoin = ivCoin;
    this.sdShareItem = sdShareItem;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the manual addView below keeps root as the item
    // itself, which bind expects.
    View root = inflater.inflate(R.layout.live_room_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomShareItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order flIcon, ivCoin, sdShareItem, tvShareTitle decides which id a failure
    // reports: with ivCoin and tvShareTitle both absent, the message names ivCoin.
    missingId: {
      id = R.id.flIcon;
      FrameLayout flIcon = rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.sdShareItem;
      SimpleDraweeView sdShareItem = rootView.findViewById(id);
      if (sdShareItem == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new LiveRoomShareItemBinding((LinearLayout) rootView, flIcon, ivCoin, sdShareItem,
          tvShareTitle);
    }
    // getResourceName turns the int id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
