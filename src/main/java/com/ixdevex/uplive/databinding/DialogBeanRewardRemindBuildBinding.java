/*
 * Binds a dialog layout whose ConstraintLayout root holds seven children found by remind_ ids: two
 * image views and five text views. inflate builds the tree detached, adds it to the parent when
 * asked, and hands it to bind. bind looks the children up one at a time in a fixed order. At the
 * first one not found it throws a NullPointerException carrying that id's resource name. If all
 * seven are present, it returns a binding with each view in a public field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogBeanRewardRemindBuildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView gain;

  @NonNull
  public final TextView gainUd;

  @NonNull
  public final TextView gainWhithold;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private DialogBeanRewardRemindBuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView gain, @NonNull TextView gainUd,
      @NonNull TextView gainWhithold, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.gain = gain;
    this.gainUd = gainUd;
    this.gainWhithold = gainWhithold;
    this.icon = icon;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeanRewardRemindBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeanRewardRemindBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation is detached and attaching uses addView, a null parent only fails when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bean_reward_remind_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeanRewardRemindBuildBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // A null rootView throws NullPointerException at this first lookup, before any id is
      // checked.
      id = R.id.remind_close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.remind_gain;
      TextView gain = rootView.findViewById(id);
      if (gain == null) {
        break missingId;
      }

      id = R.id.remind_gain_ud;
      TextView gainUd = rootView.findViewById(id);
      if (gainUd == null) {
        break missingId;
      }

      // The id keeps the spelling whithold, so the layout must declare remind_gain_whithold
      // exactly as written for this lookup to succeed.
      id = R.id.remind_gain_whithold;
      TextView gainWhithold = rootView.findViewById(id);
      if (gainWhithold == null) {
        break missingId;
      }

      // icon is typed as ImageView, so a view of ImageView or any subclass under this id is
      // accepted.
      id = R.id.remind_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.remind_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remind_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed. The root cast needs a ConstraintLayout.
      return new DialogBeanRewardRemindBuildBinding((ConstraintLayout) rootView, close, gain,
          gainUd, gainWhithold, icon, name, title);
    }
    // Example: with remind_icon and remind_title both missing, the search stops at remind_icon, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
