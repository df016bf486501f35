/*
 * Wraps R.layout.fragment_notificationcenter_tab_small in a RelativeLayout root with the same four
 * child views and lookup order as the other tab bindings. inflate creates the tree, then bind
 * collects divider, ivBadge, android.R.id.text1 and txtBadgeCount. bind throws a
 * NullPointerException naming the first missing one, so a returned binding always has every field
 * set.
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

public final class FragmentNotificationcenterTabSmallBinding implements ViewBinding {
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

  private FragmentNotificationcenterTabSmallBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentNotificationcenterTabSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationcenterTabSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The attach, if requested, happens through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_notificationcenter_tab_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationcenterTabSmallBinding bind(@NonNull View rootView) {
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

      // Uses the platform-defined id, not one from the app's R, for the label view.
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

      // The cast succeeds only when the root view is a RelativeLayout.
      return new FragmentNotificationcenterTabSmallBinding((RelativeLayout) rootView, divider,
          badgeIcon, text, badgeCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of whichever id was checked last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
