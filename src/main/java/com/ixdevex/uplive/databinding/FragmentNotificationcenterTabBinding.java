/*
 * Wraps R.layout.fragment_notificationcenter_tab in an object with its RelativeLayout root and
 * four typed child views. inflate builds the tree and hands it to bind, which looks up divider,
 * ivBadge, android.R.id.text1 and txtBadgeCount in that order. bind throws a NullPointerException
 * naming the first of these that is absent.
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

public final class FragmentNotificationcenterTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView badgeCountText;

  private FragmentNotificationcenterTabBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView badgeIcon, @NonNull TextView text,
      @NonNull TextView badgeCountText) {
    this.rootView = rootView;
    this.divider = divider;
    this.badgeIcon = badgeIcon;
    this.text = text;
    this.badgeCountText = badgeCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationcenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationcenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_notificationcenter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationcenterTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView badgeIcon = rootView.findViewById(id);
      if (badgeIcon == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.text1 rather than an id from the app's R.
      id = android.R.id.text1;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtBadgeCount;
      TextView badgeCountText = rootView.findViewById(id);
      if (badgeCountText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new FragmentNotificationcenterTabBinding((RelativeLayout) rootView, divider,
          badgeIcon, text, badgeCountText);
    }
    // id still holds the lookup that broke the block, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
