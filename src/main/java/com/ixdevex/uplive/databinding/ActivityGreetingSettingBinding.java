/*
 * Binds the greeting settings screen: a clear-badge button, two LinearLayout rows, two switches
 * and an included toolbar, all under a ConstraintLayout root. inflate builds the tree from the
 * layout resource and passes it to bind, which looks each child up by id in a fixed order. The
 * toolbar is found as a plain View and then wrapped by ToolbarBinding.bind, so its inner views are
 * reached through the toolbar field. Any absent child ends bind with a NullPointerException naming
 * its id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityGreetingSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClearBadge;

  @NonNull
  public final LinearLayout greetNotification;

  @NonNull
  public final LinearLayout interactionMessage;

  @NonNull
  public final SwitchCompat interactionNotificationSwitch;

  /**
   * Wrapper for the included toolbar, built from the view with id layoutToolBar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final SwitchCompat recieveSwitch;

  private ActivityGreetingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClearBadge, @NonNull LinearLayout greetNotification,
      @NonNull LinearLayout interactionMessage,
      @NonNull SwitchCompat interactionNotificationSwitch, @NonNull ToolbarBinding toolbar,
      @NonNull SwitchCompat recieveSwitch) {
    this.rootView = rootView;
    this.btnClearBadge = btnClearBadge;
    this.greetNotification = greetNotification;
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
  public static ActivityGreetingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent set to true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_greeting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the earliest one in this sequence is the one named.
      id = R.id.btnClearBadge;
      Button btnClearBadge = (Button) rootView.findViewById(id);
      if (btnClearBadge == null) {
        break missingId;
      }

      id = R.id.greetNotification;
      LinearLayout greetNotification = (LinearLayout) rootView.findViewById(id);
      if (greetNotification == null) {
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
      // Wrapping happens only after the null check, so ToolbarBinding.bind is never handed null
      // from here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(layoutToolBar);

      id = R.id.recieveSwitch;
      SwitchCompat recieveSwitch = (SwitchCompat) rootView.findViewById(id);
      if (recieveSwitch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new ActivityGreetingSettingBinding((ConstraintLayout) rootView, btnClearBadge,
          greetNotification, interactionMessage, interactionNotificationSwitch, binding_toolbar,
          recieveSwitch);
    }
    // id still holds the failed lookup's id. For example, a missing recieveSwitch is reported by
    // its resource name after the other five were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
