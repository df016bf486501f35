/*
 * Binds the gift_tab_item layout: a RelativeLayout root holding a title text, a badge image and a
 * line image. inflate creates the tree and defers to bind. bind finds the three children by ID in
 * order and constructs the binding only when all exist; otherwise it throws, naming the first
 * absent ID.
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

public final class GiftTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvTitle;

  private GiftTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false so the returned view is the layout root. parent, when given, only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.gift_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftTabItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its ID is reported.
    int id;
    missingId: {
      // If both ivBadge and tvTitle are missing, the error names ivBadge, because it is checked
      // first.
      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though all
      // three children were found.
      return new GiftTabItemBinding((RelativeLayout) rootView, ivBadge, ivLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
