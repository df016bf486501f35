/*
 * Gives typed access to the views of the notification_template_im_user_style layout. It follows
 * the same path as the other bindings: inflate builds the tree, bind finds every required child by
 * id and throws if one is absent, and only then is an object created. Unlike most of those
 * bindings, it also exposes the root view as contentLayout, so root and contentLayout hold the
 * same RelativeLayout object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class NotificationTemplateImUserStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView ivTip;

  /**
   * Same object as root, because bind assigns rootView to both. Changes made through either field
   * affect the one view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLook;

  private NotificationTemplateImUserStyleBinding(@NonNull RelativeLayout root,
      @NonNull ImageView background, @NonNull ImageView bg, @NonNull ImageView icon,
      @NonNull TextView ivTip, @NonNull RelativeLayout contentLayout, @NonNull TextView text,
      @NonNull TextView title, @NonNull TextView tvLook) {
    this.root = root;
    this.background = background;
    this.bg = bg;
    this.icon = icon;
    this.ivTip = ivTip;
    this.contentLayout = contentLayout;
    this.text = text;
    this.title = title;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationTemplateImUserStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTemplateImUserStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can make LayoutParams; attaching happens through
    // addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_template_im_user_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateImUserStyleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = (ImageView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = com.facebook.R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivTip;
      TextView ivTip = (TextView) rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout. id is not updated here,
      // so a later missing view is still reported by its own id.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = com.facebook.R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = (TextView) rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      return new NotificationTemplateImUserStyleBinding(contentLayout, background, bg,
          icon, ivTip, contentLayout, text, title, tvLook);
    }
    // id holds the last id tried, which is the one that came back null. For example, if bg is
    // absent, id equals R.id.bg and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
