/*
 * Binds the vip_grade_layout layout: a LinearLayout root with a TextView in the centre and an
 * ImageView on each side. inflate builds the tree from the fully qualified layout resource and
 * passes it to bind. bind then finds the three children through the imported R class and throws if
 * any of them is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;

public final class VipGradeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView center;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView right;

  private VipGradeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView center,
      @NonNull ImageView left, @NonNull ImageView right) {
    this.rootView = rootView;
    this.center = center;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipGradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes parent.addView throw a
   * NullPointerException.
   */
  @NonNull
  public static VipGradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root stays the layout's own top view and not
    // the parent.
    View root = inflater.inflate(com.aig.domino.R.layout.vip_grade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipGradeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The children are looked up in the order center, left, right. id always holds the last one
    // tried, so the exception names the first one that was missing.
    missingId: {
      id = R.id.center;
      TextView center = (TextView) rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = (ImageView) rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = (ImageView) rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // All three children were found at this point. A root that is not a LinearLayout still fails
      // the cast with a ClassCastException.
      return new VipGradeLayoutBinding((LinearLayout) rootView, center, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
