/*
 * Binds the hot label item layout: a FrameLayout root holding a SimpleDraweeView ivLabelFlag, a
 * RoundLinearLayout roundLayout and a TextView txtLabelName. inflate creates the tree and passes
 * the root to bind, which finds all three children by id before building the instance.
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
import com.ixdevex.uplive.widget.RoundLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemHotLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivLabelFlag;

  @NonNull
  public final RoundLinearLayout roundLayout;

  @NonNull
  public final TextView txtLabelName;

  private ItemHotLabelBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivLabelFlag, @NonNull RoundLinearLayout roundLayout,
      @NonNull TextView txtLabelName) {
    this.rootView = rootView;
    this.ivLabelFlag = ivLabelFlag;
    this.roundLayout = roundLayout;
    this.txtLabelName = txtLabelName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are found in order ivLabelFlag, roundLayout, txtLabelName; the first missing one is
    // the one named in the exception.
    missingId: {
      id = R.id.ivLabelFlag;
      SimpleDraweeView ivLabelFlag = rootView.findViewById(id);
      if (ivLabelFlag == null) {
        break missingId;
      }

      id = R.id.roundLayout;
      // The view found under this id must be a RoundLinearLayout; the assignment casts it, so
      // another widget type throws ClassCastException.
      RoundLinearLayout roundLayout = rootView.findViewById(id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.txtLabelName;
      TextView txtLabelName = rootView.findViewById(id);
      if (txtLabelName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so missing children are reported
      // before a root that is not a FrameLayout.
      return new ItemHotLabelBinding((FrameLayout) rootView, ivLabelFlag, roundLayout,
          txtLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
