/*
 * Gives typed access to the views of the notification_template_live_style_second layout through
 * the same inflate-then-bind path. inflate builds the tree, bind looks up eight required children,
 * and the private constructor stores them with the root. Here the imported R class is
 * com.facebook.R, so unqualified ids such as icon, right_icon, text, time and title come from it.
 * The layout and the ivBg, ivEnd and tvName ids are named through com.aig.domino.R explicitly.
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

import com.facebook.R;

public final class NotificationTemplateLiveStyleSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEnd;

  /**
   * Bound from the right_icon id; the field name is its camel-case form.
   */
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  private NotificationTemplateLiveStyleSecondBinding(@NonNull RelativeLayout root,
      @NonNull ImageView icon, @NonNull ImageView ivBg, @NonNull ImageView ivEnd,
      @NonNull ImageView rightIcon, @NonNull TextView text, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView tvName) {
    this.root = root;
    this.icon = icon;
    this.ivBg = ivBg;
    this.ivEnd = ivEnd;
    this.rightIcon = rightIcon;
    this.text = text;
    this.time = time;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationTemplateLiveStyleSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTemplateLiveStyleSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id must be fully qualified because the unqualified R in this file resolves to
    // com.facebook.R. Passing false keeps the inflater from attaching; addView below attaches when
    // asked and needs a non-null parent then.
    View root = inflater.inflate(com.aig.domino.R.layout.notification_template_live_style_second,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateLiveStyleSecondBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Unqualified R here is com.facebook.R, and the qualifier on each id decides which R class
      // supplies it. Moving an id to the other class means changing its qualifier as well.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.ivEnd;
      ImageView ivEnd = (ImageView) rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = (ImageView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new NotificationTemplateLiveStyleSecondBinding((RelativeLayout) rootView, icon, ivBg,
          ivEnd, rightIcon, text, time, title, tvName);
    }
    // getResourceName resolves id through the root's Resources, so the message names the package
    // and entry of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
