/*
 * Gives typed access to the views of the notification_template_live_style_first layout. inflate
 * builds the tree and hands its root to bind, which checks eight children in a fixed order and
 * passes them with the root to the private constructor. A binding exists only if every lookup
 * succeeded, so callers never see a null field. The first absent id ends the search and is
 * reported in a NullPointerException. Ids for icon, text and title come from com.facebook.R, the
 * rest from com.aig.domino.R.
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

public final class NotificationTemplateLiveStyleFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconNotMiUI;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvTip;

  private NotificationTemplateLiveStyleFirstBinding(@NonNull RelativeLayout root,
      @NonNull ImageView background, @NonNull ImageView icon, @NonNull ImageView iconNotMiUI,
      @NonNull RelativeLayout rlIcon, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView tvCorner, @NonNull TextView tvTip) {
    this.root = root;
    this.background = background;
    this.icon = icon;
    this.iconNotMiUI = iconNotMiUI;
    this.rlIcon = rlIcon;
    this.text = text;
    this.title = title;
    this.tvCorner = tvCorner;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationTemplateLiveStyleFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is not attached and gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTemplateLiveStyleFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater always gets false. A true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.notification_template_live_style_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateLiveStyleFirstBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set to that
    // lookup's id. For example, if rlIcon is absent, the three image lookups succeed, id is
    // R.id.rlIcon, and text, title, tvCorner and tvTip are never searched.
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

      id = R.id.iconNotMiUI;
      ImageView iconNotMiUI = (ImageView) rootView.findViewById(id);
      if (iconNotMiUI == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RelativeLayout rlIcon = (RelativeLayout) rootView.findViewById(id);
      if (rlIcon == null) {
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

      id = R.id.tvCorner;
      TextView tvCorner = (TextView) rootView.findViewById(id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The casts here and above throw ClassCastException, not the NullPointerException below,
      // when a view exists but has a different type.
      return new NotificationTemplateLiveStyleFirstBinding((RelativeLayout) rootView, background,
          icon, iconNotMiUI, rlIcon, text, title, tvCorner, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
