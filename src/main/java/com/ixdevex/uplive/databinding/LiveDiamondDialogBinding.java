/*
 * Wraps the views of the live_diamond_dialog layout in typed fields, so callers reach the two
 * coins layouts without looking them up again. Both inflate overloads end in bind, which resolves
 * every field once and then either returns a complete binding or throws, so no field is null after
 * construction.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveDiamondDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coinsBottomLayout;

  @NonNull
  public final RelativeLayout coinsLayout;

  private LiveDiamondDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coinsBottomLayout, @NonNull RelativeLayout coinsLayout) {
    this.rootView = rootView;
    this.coinsBottomLayout = coinsBottomLayout;
    this.coinsLayout = coinsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDiamondDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDiamondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from that container. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_diamond_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDiamondDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llCoinsBotton;
      LinearLayout coinsBottomLayout = rootView.findViewById(id);
      if (coinsBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlCoins;
      RelativeLayout coinsLayout = rootView.findViewById(id);
      if (coinsLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException.
      return new LiveDiamondDialogBinding((LinearLayout) rootView, coinsBottomLayout, coinsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
