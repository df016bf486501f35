/*
 * Wraps the window_room_title_modify layout and gives typed access to its seven required views:
 * the two buttons, the title text views, the edit field and the count text. inflate loads the
 * layout and delegates to bind, which finds every view by ID. bind either returns a binding
 * holding all of them or throws naming the first one that is absent. Callers read the views
 * through the public final fields and use getRoot to place the tree on screen.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class WindowRoomTitleModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView currentTitleText;

  @NonNull
  public final TextView currentTitleContentText;

  @NonNull
  public final TextView newTitleText;

  @NonNull
  public final EditText newTitleEditText;

  @NonNull
  public final TextView textCountText;

  /**
   * Reachable only from bind, after each lookup has succeeded, so every field is non-null for the
   * life of the object.
   */
  private WindowRoomTitleModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button completeButton, @NonNull ImageView closeButton,
      @NonNull TextView currentTitleText, @NonNull TextView currentTitleContentText,
      @NonNull TextView newTitleText, @NonNull EditText newTitleEditText,
      @NonNull TextView textCountText) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.closeButton = closeButton;
    this.currentTitleText = currentTitleText;
    this.currentTitleContentText = currentTitleContentText;
    this.newTitleText = newTitleText;
    this.newTitleEditText = newTitleEditText;
    this.textCountText = textCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowRoomTitleModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching, such as when the caller adds
    // the root to a window or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowRoomTitleModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent. That root is what bind needs. Attaching happens separately, and only
    // when asked.
    View root = inflater.inflate(R.layout.window_room_title_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowRoomTitleModifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still holding that
    // view's ID. Two missing views report only the earlier one, btnComplete before close and so
    // on.
    missingId: {
      id = R.id.btnComplete;
      Button completeButton = rootView.findViewById(id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentTitle;
      TextView currentTitleText = rootView.findViewById(id);
      if (currentTitleText == null) {
        break missingId;
      }

      id = R.id.currentTitleContent;
      TextView currentTitleContentText = rootView.findViewById(id);
      if (currentTitleContentText == null) {
        break missingId;
      }

      id = R.id.newTitle;
      TextView newTitleText = rootView.findViewById(id);
      if (newTitleText == null) {
        break missingId;
      }

      id = R.id.newTitleEditText;
      EditText newTitleEditText = rootView.findViewById(id);
      if (newTitleEditText == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCountText = rootView.findViewById(id);
      if (textCountText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type fails here
      // with a ClassCastException, not the missing-view error.
      return new WindowRoomTitleModifyBinding((ConstraintLayout) rootView, completeButton,
          closeButton, currentTitleText, currentTitleContentText, newTitleText, newTitleEditText,
          textCountText);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
