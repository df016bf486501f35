/*
 * Binds the notification_template_gift_u_bean_style_first layout. Its RelativeLayout root holds a
 * background image, an icon, a right icon, and name, time and title texts. inflate builds the tree
 * and calls bind. bind resolves the six children in a fixed order and keeps them in final fields,
 * or throws a NullPointerException naming the first id it cannot find.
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

public final class NotificationTemplateGiftUBeanStyleFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private NotificationTemplateGiftUBeanStyleFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView icon, @NonNull ImageView rightIcon,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.icon = icon;
    this.rightIcon = rightIcon;
    this.nameText = nameText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTemplateGiftUBeanStyleFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTemplateGiftUBeanStyleFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name and the ivBg and tvName ids come from the fully qualified R class, while
    // icon, right_icon, time and title come from the imported one.
    View root = inflater.inflate(com.aig.domino.R.layout.notification_template_gift_u_bean_style_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateGiftUBeanStyleFirstBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is icon, ivBg, right_icon, time, title, tvName; a layout lacking both right_icon
    // and tvName reports only right_icon.
    missingId: {
      id = R.id.icon;
      // The assignment casts the found view, so a view with this id that is not an ImageView
      // throws ClassCastException instead of reaching the missing-view path.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.ivBg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from the lookup order; the root
      // must be a RelativeLayout for the cast to succeed.
      return new NotificationTemplateGiftUBeanStyleFirstBinding((RelativeLayout) rootView,
          backgroundImage, icon, rightIcon, nameText, timeText, titleText);
    }
    // The message names only the id that failed, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
