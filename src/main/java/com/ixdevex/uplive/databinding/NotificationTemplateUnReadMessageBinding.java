/*
 * Gives typed access to the views of the notification_template_un_read_message layout. inflate
 * builds the tree, bind finds five required children, and the private constructor stores them with
 * the root. Inflation always ends in bind, so a missing child stops creation with a
 * NullPointerException naming its id rather than leaving a null field. icon, text and title are
 * looked up by com.facebook.R ids, and background and tvLook by com.aig.domino.R ids.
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

public final class NotificationTemplateUnReadMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLook;

  private NotificationTemplateUnReadMessageBinding(@NonNull RelativeLayout root,
      @NonNull ImageView background, @NonNull ImageView icon, @NonNull TextView text,
      @NonNull TextView title, @NonNull TextView tvLook) {
    this.root = root;
    this.background = background;
    this.icon = icon;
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
  public static NotificationTemplateUnReadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTemplateUnReadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does, and it requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_template_un_read_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateUnReadMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null exits this block with id still set to its value. For
    // example, a missing title skips tvLook and leaves id equal to the title id.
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

      // rootView is cast to RelativeLayout, so binding a view tree whose root is another type
      // throws ClassCastException even when all five children are found.
      return new NotificationTemplateUnReadMessageBinding((RelativeLayout) rootView, background,
          icon, text, title, tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
