/*
 * Binds the live_room_switch_pop_item layout, a ConstraintLayout root with eight children, to
 * final fields. The inflate overloads build the tree and hand its root to bind. bind looks up
 * flBg, sdBg, selected, tvName, tvTitle, txtHotDegree, txtLabel and txtLiveCount in that order,
 * then either returns a binding with all eight set or throws naming the first missing id.
 * Instances hold references only and keep no other state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveRoomSwitchPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final SimpleDraweeView sdBg;

  /**
   * Typed as plain View, so any view class with the id selected satisfies bind.
   */
  @NonNull
  public final View selected;

  /**
   * tvName and tvTitle share their id names with fields of other bindings here, but each lookup is
   * scoped to this item's rootView, so they never resolve to views outside it.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtHotDegree;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLiveCount;

  private LiveRoomSwitchPopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBg, @NonNull SimpleDraweeView sdBg, @NonNull View selected,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView txtHotDegree,
      @NonNull TextView txtLabel, @NonNull TextView txtLiveCount) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.sdBg = sdBg;
    this.selected = selected;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txtHotDegree = txtHotDegree;
    this.txtLabel = txtLabel;
    this.txtLiveCount = txtLiveCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomSwitchPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an item with no parent; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomSwitchPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_switch_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomSwitchPopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight ordered checks share one id variable: if tvTitle and txtLabel are both absent, the
    // break happens with id set to R.id.tvTitle, so only tvTitle is reported.
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.sdBg;
      SimpleDraweeView sdBg = rootView.findViewById(id);
      if (sdBg == null) {
        break missingId;
      }

      id = R.id.selected;
      View selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtHotDegree;
      TextView txtHotDegree = rootView.findViewById(id);
      if (txtHotDegree == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtLiveCount;
      TextView txtLiveCount = rootView.findViewById(id);
      if (txtLiveCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the ConstraintLayout cast is checked last.
      return new LiveRoomSwitchPopItemBinding((ConstraintLayout) rootView, flBg, sdBg, selected,
          tvName, tvTitle, txtHotDegree, txtLabel, txtLiveCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
