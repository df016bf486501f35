/*
 * Binds the single tvWayName text view inside a live_diamond_way_item layout whose root is a
 * FrameLayout. inflate creates the view tree and passes it to bind, which either returns a binding
 * holding the root and the text view or throws when the text view is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveDiamondWayItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView wayNameText;

  private LiveDiamondWayItemBinding(@NonNull FrameLayout rootView, @NonNull TextView wayNameText) {
    this.rootView = rootView;
    this.wayNameText = wayNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDiamondWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDiamondWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_diamond_way_item, parent, false);
    // The view is added to parent before bind runs, so a missing id still throws after the view is
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDiamondWayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only one id is checked here, so any missing-view message names tvWayName. A root that is
      // not a FrameLayout fails at the cast below instead.
      id = R.id.tvWayName;
      TextView wayNameText = rootView.findViewById(id);
      if (wayNameText == null) {
        break missingId;
      }

      return new LiveDiamondWayItemBinding((FrameLayout) rootView, wayNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
