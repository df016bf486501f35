/*
 * Binds the item_reward_bundle layout, a LinearLayout root holding a SimpleDraweeView image and a
 * TextView, into one object. inflate builds the tree and passes it to bind. bind finds
 * sdvRewardBundle and tvRewardBundle in turn and returns a binding only when both are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemRewardBundleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvRewardBundle;

  @NonNull
  public final TextView tvRewardBundle;

  private ItemRewardBundleBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvRewardBundle, @NonNull TextView tvRewardBundle) {
    this.rootView = rootView;
    this.sdvRewardBundle = sdvRewardBundle;
    this.tvRewardBundle = tvRewardBundle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. Attaching is a later addView and fails if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBundleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one is reported by name.
    int id;
    missingId: {
      // If both lookups would fail, the sdvRewardBundle check comes first and is the one reported.
      id = R.id.sdvRewardBundle;
      SimpleDraweeView sdvRewardBundle = rootView.findViewById(id);
      if (sdvRewardBundle == null) {
        break missingId;
      }

      id = R.id.tvRewardBundle;
      TextView tvRewardBundle = rootView.findViewById(id);
      if (tvRewardBundle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException.
      return new ItemRewardBundleBinding((LinearLayout) rootView, sdvRewardBundle, tvRewardBundle);
    }
    // Reached only after a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
