/*
 * Gives typed access to the views of the notification_template_op layout. inflate builds the tree
 * and passes its root to bind, which finds five required children by id and hands them with the
 * root to the private constructor. bind either returns a fully filled binding or throws, so every
 * public field is non-null once an object exists. The icon and title ids come from com.facebook.R,
 * the other three from com.aig.domino.R.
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

public final class NotificationTemplateOpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnd;

  private NotificationTemplateOpBinding(@NonNull RelativeLayout root,
      @NonNull ImageView background, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView tvContent, @NonNull TextView tvEnd) {
    this.root = root;
    this.background = background;
    this.icon = icon;
    this.title = title;
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationTemplateOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTemplateOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, while parent still shapes its
    // LayoutParams. addView below attaches when attachToParent is true and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.notification_template_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateOpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each step records id before searching. On a break, the message below then names exactly the
    // view that was missing, and the return is reached only if all five lookups succeed.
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

      id = com.facebook.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      return new NotificationTemplateOpBinding((RelativeLayout) rootView, background, icon, title,
          tvContent, tvEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
