/*
 * Wraps a button item layout rooted at a LinearLayout with two required children, an icon and a
 * label. Inflate builds the tree and calls bind. Bind finds ivLabelIcon, then txtLabel, by id, and
 * either builds the wrapper or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemMainLiveButtonNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bind casts the view under this id to SimpleDraweeView, so the layout element must be of that
   * type.
   */
  @NonNull
  public final SimpleDraweeView ivLabelIcon;

  @NonNull
  public final TextView txtLabel;

  /**
   * Private, so only bind creates instances, after both children have been found.
   */
  private ItemMainLiveButtonNewBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivLabelIcon, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.ivLabelIcon = ivLabelIcon;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params while keeping the inflated root as
    // the returned view.
    View root = inflater.inflate(R.layout.item_main_live_button_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveButtonNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivLabelIcon;
      SimpleDraweeView ivLabelIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (ivLabelIcon == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ItemMainLiveButtonNewBinding((LinearLayout) rootView, ivLabelIcon, txtLabel);
    }
    // id holds the last id tried, so if the icon is absent the message names ivLabelIcon even when
    // txtLabel is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
