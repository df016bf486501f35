/*
 * Wraps a title row layout rooted at a ConstraintLayout and exposes two required children, ivFlag
 * and txtTitle. Inflate builds the tree and passes its root to bind. Bind looks up each child by
 * id in that order and builds the wrapper only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemMainDiscoverTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind applies no cast and any view type under this id is accepted.
   */
  @NonNull
  public final View ivFlag;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates instances, after both children are found.
   */
  private ItemMainDiscoverTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View ivFlag,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDiscoverTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDiscoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout params apply while keeping the inflated root
    // as the returned view.
    View root = inflater.inflate(R.layout.item_main_discover_title, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDiscoverTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivFlag;
      View ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemMainDiscoverTitleBinding((ConstraintLayout) rootView, ivFlag, txtTitle);
    }
    // id holds the last id tried, so if both children are missing the message names ivFlag,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
