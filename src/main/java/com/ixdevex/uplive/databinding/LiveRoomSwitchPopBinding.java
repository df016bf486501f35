/*
 * Binds the live_room_switch_pop layout, a ConstraintLayout root with a plain View line, the
 * RecyclerView rvRooms and the TextView tvTitle. inflate and bind follow one path: build or take
 * the tree, find each child by id in field order, and throw naming the first missing one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveRoomSwitchPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * bind only finds the RecyclerView; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final TextView tvTitle;

  private LiveRoomSwitchPopBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvRooms, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.rvRooms = rvRooms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomSwitchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomSwitchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_switch_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomSwitchPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With line present but rvRooms missing, id holds R.id.rvRooms at the break, and the message
    // names it.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvRooms;
      RecyclerView rvRooms = rootView.findViewById(id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all three children were found.
      return new LiveRoomSwitchPopBinding((ConstraintLayout) rootView, line, rvRooms, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
