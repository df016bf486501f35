/*
 * Gives typed access to the views of the notification_template_im_system_style layout. inflate
 * builds the view tree, bind looks up each required child by id, and the private constructor
 * stores the results in public final fields. Both inflate overloads end in bind, so a binding
 * object exists only when all six child views were found; otherwise bind throws before any object
 * is created. Child ids come from two R classes, com.aig.domino.R and com.facebook.R. Each lookup
 * must use whichever class the layout's id belongs to.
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

public final class NotificationTemplateImSystemStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView ivTip;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLook;

  private NotificationTemplateImSystemStyleBinding(@NonNull RelativeLayout root,
      @NonNull ImageView background, @NonNull ImageView icon, @NonNull TextView ivTip,
      @NonNull TextView text, @NonNull TextView title, @NonNull TextView tvLook) {
    this.root = root;
    this.background = background;
    this.icon = icon;
    this.ivTip = ivTip;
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
  public static NotificationTemplateImSystemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTemplateImSystemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. Passing
    // parent still lets the inflater make LayoutParams for the root. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.notification_template_im_system_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateImSystemStyleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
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

      return new NotificationTemplateImSystemStyleBinding((RelativeLayout) rootView, background,
          icon, ivTip, text, title, tvLook);
    }
    // getResourceName turns the integer id into a readable name of the form package:type/entry, so
    // the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
