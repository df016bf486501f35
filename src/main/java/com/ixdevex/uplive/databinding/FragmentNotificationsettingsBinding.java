/*
 * Wraps the notification settings layout, R.layout.fragment_notificationsettings, in an object
 * with a LinearLayout root, six SwitchCompat toggles and two container layouts. inflate creates
 * the tree and passes it to bind, which looks up each view by id in a fixed order. bind throws a
 * NullPointerException naming the first absent id, so the constructor only ever receives non-null
 * views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentNotificationsettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat dontDisturbSwitch;

  @NonNull
  public final SwitchCompat feedMessageSwitch;

  @NonNull
  public final SwitchCompat gameNotificationSwitch;

  @NonNull
  public final SwitchCompat imGroupInvitationSwitch;

  @NonNull
  public final SwitchCompat imNotificationSwitch;

  @NonNull
  public final RelativeLayout dndLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final SwitchCompat pushSwitch;

  private FragmentNotificationsettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat dontDisturbSwitch, @NonNull SwitchCompat feedMessageSwitch,
      @NonNull SwitchCompat gameNotificationSwitch,
      @NonNull SwitchCompat imGroupInvitationSwitch, @NonNull SwitchCompat imNotificationSwitch,
      @NonNull RelativeLayout dndLayout, @NonNull LinearLayout messageLayout,
      @NonNull SwitchCompat pushSwitch) {
    this.rootView = rootView;
    this.dontDisturbSwitch = dontDisturbSwitch;
    this.feedMessageSwitch = feedMessageSwitch;
    this.gameNotificationSwitch = gameNotificationSwitch;
    this.imGroupInvitationSwitch = imGroupInvitationSwitch;
    this.imNotificationSwitch = imNotificationSwitch;
    this.dndLayout = dndLayout;
    this.messageLayout = messageLayout;
    this.pushSwitch = pushSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notificationsettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the failing view. For
      // example, if only gameNotificationSwitch is absent, the two switches before it are found
      // and the message names gameNotificationSwitch.
      id = R.id.dontDisturbSwitch;
      SwitchCompat dontDisturbSwitch = rootView.findViewById(id);
      if (dontDisturbSwitch == null) {
        break missingId;
      }

      id = R.id.feedMessageSwitch;
      SwitchCompat feedMessageSwitch = rootView.findViewById(id);
      if (feedMessageSwitch == null) {
        break missingId;
      }

      id = R.id.gameNotificationSwitch;
      SwitchCompat gameNotificationSwitch = rootView.findViewById(id);
      if (gameNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.imGroupInvitationSwitch;
      SwitchCompat imGroupInvitationSwitch = rootView.findViewById(id);
      if (imGroupInvitationSwitch == null) {
        break missingId;
      }

      id = R.id.imNotificationSwitch;
      SwitchCompat imNotificationSwitch = rootView.findViewById(id);
      if (imNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.llDnd;
      // findViewById casts its result to the declared type, so if llDnd is not a RelativeLayout in
      // the layout, this assignment throws ClassCastException rather than breaking the block.
      RelativeLayout dndLayout = rootView.findViewById(id);
      if (dndLayout == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      // Checked last, so a layout missing both pushSwitch and an earlier id reports the earlier
      // one.
      id = R.id.pushSwitch;
      SwitchCompat pushSwitch = rootView.findViewById(id);
      if (pushSwitch == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new FragmentNotificationsettingsBinding((LinearLayout) rootView, dontDisturbSwitch,
          feedMessageSwitch, gameNotificationSwitch, imGroupInvitationSwitch, imNotificationSwitch,
          dndLayout, messageLayout, pushSwitch);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
