/*
 * Binds the interaction settings screen: a clear-badge text view, two LinearLayout rows, two
 * switches and an included toolbar under a ConstraintLayout root. inflate creates the view tree
 * and bind finds each child by id in order; the first absent one ends bind with a
 * NullPointerException naming it. The toolbar is found as a plain View and wrapped with
 * ToolbarBinding.bind. The returned binding holds these references and nothing else.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityInteractionSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView here, so code using this field may call only TextView members. The view
   * under btnClearBadge must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnClearBadge;

  @NonNull
  public final LinearLayout interactionNotification;

  @NonNull
  public final LinearLayout interactionMessage;

  @NonNull
  public final SwitchCompat interactionNotificationSwitch;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final SwitchCompat recieveSwitch;

  private ActivityInteractionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClearBadge, @NonNull LinearLayout interactionNotification,
      @NonNull LinearLayout interactionMessage,
      @NonNull SwitchCompat interactionNotificationSwitch, @NonNull ToolbarBinding toolbar,
      @NonNull SwitchCompat recieveSwitch) {
    this.rootView = rootView;
    this.btnClearBadge = btnClearBadge;
    this.interactionNotification = interactionNotification;
    this.interactionMessage = interactionMessage;
    this.interactionNotificationSwitch = interactionNotificationSwitch;
    this.toolbar = toolbar;
    this.recieveSwitch = recieveSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below through addView rather than by the inflater. attachToParent true
    // with a null parent therefore throws.
    View root = inflater.inflate(R.layout.activity_interaction_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClearBadge;
      TextView btnClearBadge = (TextView) rootView.findViewById(id);
      if (btnClearBadge == null) {
        break missingId;
      }

      // The interactionNotification field is filled from the id spelled interacionNotification.
      // Because the two names differ, searching for one will not find the other.
      id = R.id.interacionNotification;
      LinearLayout interactionNotification = (LinearLayout) rootView.findViewById(id);
      if (interactionNotification == null) {
        break missingId;
      }

      id = R.id.interactionMessage;
      LinearLayout interactionMessage = (LinearLayout) rootView.findViewById(id);
      if (interactionMessage == null) {
        break missingId;
      }

      id = R.id.interactionNotificationSwitch;
      SwitchCompat interactionNotificationSwitch = (SwitchCompat) rootView.findViewById(id);
      if (interactionNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so a missing toolbar is reported as
      // layoutToolBar instead of failing inside ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(layoutToolBar);

      id = R.id.recieveSwitch;
      SwitchCompat recieveSwitch = (SwitchCompat) rootView.findViewById(id);
      if (recieveSwitch == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed. A root of another type
      // throws ClassCastException here.
      return new ActivityInteractionSettingBinding((ConstraintLayout) rootView, btnClearBadge,
          interactionNotification, interactionMessage, interactionNotificationSwitch,
          binding_toolbar, recieveSwitch);
    }
    // id holds the failed lookup. For example, if every view up to recieveSwitch is found but
    // recieveSwitch is not, its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
