/*
 * Gives typed access to the two required children of the dialog_multi_start layout, ivClose and
 * ivMatch, under a ConstraintLayout root. Both inflate forms end in bind, which is also the entry
 * point for a view inflated elsewhere.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogMultiStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivMatch;

  private DialogMultiStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView ivMatch) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMatch = ivMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself, while a given parent still supplies its
    // LayoutParams; attachToParent true with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.dialog_multi_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMatch;
      // ivMatch must be a SimpleDraweeView, the Fresco image view, or the cast throws
      // ClassCastException before the null check.
      SimpleDraweeView ivMatch = (SimpleDraweeView) rootView.findViewById(id);
      if (ivMatch == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must itself be a
      // ConstraintLayout.
      return new DialogMultiStartBinding((ConstraintLayout) rootView, ivClose, ivMatch);
    }
    // If ivClose is missing, the break fires before ivMatch is searched, so only ivClose is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
