/*
 * Gives typed access to item_other_label_list, a FrameLayout that holds a show-all ImageView and a
 * RecyclerView. Both inflate overloads route the inflated root into bind, which requires both
 * children and throws naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemOtherLabelListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView showAllIcon;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemOtherLabelListBinding(@NonNull FrameLayout rootView, @NonNull ImageView showAllIcon,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.showAllIcon = showAllIcon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_other_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivShowAllLabel then recyclerView, and id is updated before each so
    // that a break leaves it on the missing one. If both are absent, only ivShowAllLabel is
    // reported.
    missingId: {
      id = R.id.ivShowAllLabel;
      ImageView showAllIcon = rootView.findViewById(id);
      if (showAllIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemOtherLabelListBinding((FrameLayout) rootView, showAllIcon, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
