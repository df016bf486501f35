/*
 * Gives typed access to the item_follow_cloaking layout: its RelativeLayout root and a single
 * SwitchCompat field named swtich. Both inflate overloads end in bind, which looks the switch up
 * by R.id.swtich and throws a NullPointerException carrying that resource name when the switch is
 * absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemFollowCloakingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat swtich;

  private ItemFollowCloakingBinding(@NonNull RelativeLayout rootView, @NonNull SwitchCompat swtich) {
    this.rootView = rootView;
    this.swtich = swtich;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowCloakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowCloakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned view is this layout's root, not the parent; root only
    // contributes layout params here.
    View root_ = inflater.inflate(R.layout.item_follow_cloaking, root, false);
    if (attachToRoot) {
      // Needs a non-null root whenever attachToRoot is true.
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ItemFollowCloakingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.swtich;
      SwitchCompat swtich = rootView.findViewById(id);
      if (swtich == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or the cast fails with a ClassCastException.
      return new ItemFollowCloakingBinding((RelativeLayout) rootView, swtich);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
