/*
 * Binds the notification_template_dynamic_style_first layout. Its RelativeLayout root holds a
 * background image, two icon images, an icon container, and title and tip texts. inflate builds
 * the view tree and calls bind. bind resolves the six children by id and keeps them in final
 * fields, or throws with the name of the first id it cannot find.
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

public final class NotificationTemplateDynamicStyleFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView notMiuiIcon;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  private NotificationTemplateDynamicStyleFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView icon, @NonNull ImageView notMiuiIcon,
      @NonNull RelativeLayout iconContainer, @NonNull TextView titleText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.icon = icon;
    this.notMiuiIcon = notMiuiIcon;
    this.iconContainer = iconContainer;
    this.titleText = titleText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTemplateDynamicStyleFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTemplateDynamicStyleFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params while inflating; attaching is left to addView below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.notification_template_dynamic_style_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateDynamicStyleFirstBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order is background, icon, iconNotMiUI, rlIcon, title, tvTip; a layout lacking
    // both rlIcon and tvTip reports only rlIcon.
    missingId: {
      id = R.id.background;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      // icon and title are read from the other R class, written out in full, while the remaining
      // ids use the imported R; each lookup matches only a view whose id equals the constant
      // chosen.
      id = com.facebook.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconNotMiUI;
      ImageView notMiuiIcon = rootView.findViewById(id);
      if (notMiuiIcon == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      // iconContainer is a RelativeLayout child found by id, not the root; both are
      // RelativeLayouts but are separate views.
      RelativeLayout iconContainer = rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new NotificationTemplateDynamicStyleFirstBinding((RelativeLayout) rootView,
          backgroundImage, icon, notMiuiIcon, iconContainer, titleText, tipText);
    }
    // The exception text gives the failing id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
