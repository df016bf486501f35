/*
 * Binds the notification_open_hint layout: a RelativeLayout root with an open button, a close
 * icon, an icon, and message and title texts. inflate builds the tree and calls bind. bind
 * resolves the five children in a fixed order and returns a binding with final references to all
 * of them. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class NotificationOpenHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button openButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private NotificationOpenHintBinding(@NonNull RelativeLayout rootView, @NonNull Button openButton,
      @NonNull ImageView closeIcon, @NonNull ImageView icon, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.openButton = openButton;
    this.closeIcon = closeIcon;
    this.icon = icon;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationOpenHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView below,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_open_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationOpenHintBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is btnOpen, ivClose, ivIcon, tvMessage, tvTitle; with tvMessage and tvTitle both
    // absent the message names tvMessage, and with only the root present it names btnOpen.
    missingId: {
      id = R.id.btnOpen;
      Button openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // Each lookup is typed by its assignment, so a view with this id that is not an ImageView
      // throws ClassCastException rather than being reported as missing.
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; the cast runs only once all five lookups
      // succeed.
      return new NotificationOpenHintBinding((RelativeLayout) rootView, openButton, closeIcon, icon,
          messageText, titleText);
    }
    // Only the id left in id when the block was exited is named, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
