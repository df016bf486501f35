/*
 * Binds the money section of the fans group config. It exposes two UpGridView children and its own
 * LinearLayout root. inflate builds the tree and calls bind. bind finds both grids by id, stores
 * the root as containerView, and throws naming the first grid it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpGridView;

public final class FansGroupConfigIncludeMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final UpGridView layoutPayType;

  @NonNull
  public final UpGridView layoutSubConfigs;

  private FansGroupConfigIncludeMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull UpGridView layoutPayType,
      @NonNull UpGridView layoutSubConfigs) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.layoutPayType = layoutPayType;
    this.layoutSubConfigs = layoutSubConfigs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupConfigIncludeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansGroupConfigIncludeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached here; when attachToParent is true, it is added to the parent
    // just below.
    View root = inflater.inflate(R.layout.fans_group_config_include_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupConfigIncludeMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only two lookups happen; a null from either breaks out with id naming it.
    missingId: {
      id = R.id.layoutPayType;
      UpGridView layoutPayType = (UpGridView) rootView.findViewById(id);
      if (layoutPayType == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it is present whenever the cast succeeds.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.layoutSubConfigs;
      UpGridView layoutSubConfigs = (UpGridView) rootView.findViewById(id);
      if (layoutSubConfigs == null) {
        break missingId;
      }

      return new FansGroupConfigIncludeMoneyBinding((LinearLayout) rootView, containerView,
          layoutPayType, layoutSubConfigs);
    }
    // If layoutPayType is missing, layoutSubConfigs is never looked up, and the message ends in
    // id/layoutPayType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
