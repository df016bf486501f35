/*
 * Binds the add_friends_item_switch layout, a switch row with title and description texts, a
 * divider view and an UpSwitchCompat. The root ConstraintLayout is returned both by getRoot and as
 * clSwitch, so the two references always point to the same view. inflate builds the tree, and bind
 * checks the remaining ids in a fixed order and throws with the name of the first one that is
 * missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpSwitchCompat;

public final class AddFriendsItemSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final TextView desc;

  /**
   * Typed as a plain View, so any widget with the id line satisfies the lookup without a cast.
   */
  @NonNull
  public final View line;

  /**
   * The view with id scSwitch must be an UpSwitchCompat or a subclass of it, or the cast in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final UpSwitchCompat scSwitch;

  @NonNull
  public final TextView title;

  /**
   * The parameter order (line, clSwitch, scSwitch, desc, title) differs from the field declaration
   * order, so edits must match arguments by name.
   */
  private AddFriendsItemSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout clSwitch, @NonNull UpSwitchCompat scSwitch, @NonNull TextView desc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.clSwitch = clSwitch;
    this.scSwitch = scSwitch;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_friends_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsItemSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root layout itself doubles as the switch container.
      ConstraintLayout clSwitch = (ConstraintLayout) rootView;

      id = R.id.scSwitch;
      UpSwitchCompat scSwitch = (UpSwitchCompat) rootView.findViewById(id);
      if (scSwitch == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here and earlier for clSwitch. A root of another type
      // fails at the earlier cast, before scSwitch is looked up.
      return new AddFriendsItemSwitchBinding((ConstraintLayout) rootView, line, clSwitch, scSwitch,
          desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
