/*
 * Binds the notification_template_dynamic_style_second layout. Its RelativeLayout root holds a
 * background image, an end icon, an icon, a right icon, and name, time and title texts. inflate
 * builds the tree and calls bind. bind resolves the seven children in a fixed order and stores
 * them in final fields, or throws naming the first id that has no matching view.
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

public final class NotificationTemplateDynamicStyleSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private NotificationTemplateDynamicStyleSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView endIcon, @NonNull ImageView iconImage,
      @NonNull TextView nameText, @NonNull ImageView rightIcon, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.endIcon = endIcon;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.rightIcon = rightIcon;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTemplateDynamicStyleSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTemplateDynamicStyleSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and the ivBg, ivEnd and tvName ids come from the fully qualified R class, while
    // icon, right_icon, time and title come from the imported R.
    View root = inflater.inflate(com.aig.domino.R.layout.notification_template_dynamic_style_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateDynamicStyleSecondBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is icon, ivBg, ivEnd, right_icon, time, title, tvName; a layout missing both ivEnd
    // and tvName reports ivEnd, since the block is left at the first failure.
    missingId: {
      id = R.id.icon;
      // iconImage is looked up first even though the constructor takes backgroundImage first; only
      // the lookup order decides which id is reported.
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.ivBg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.ivEnd;
      ImageView endIcon = rootView.findViewById(id);
      if (endIcon == null) {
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

      // Arguments are passed in the constructor's order, and the root must be a RelativeLayout or
      // the cast throws ClassCastException.
      return new NotificationTemplateDynamicStyleSecondBinding((RelativeLayout) rootView,
          backgroundImage, endIcon, iconImage, nameText, rightIcon, timeText, titleText);
    }
    // getResourceName resolves the id held at exit into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
