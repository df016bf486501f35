/*
 * Wraps the hot country filter dot layout, whose only view is an ImageView root reached through
 * getRoot. There are no child fields, so bind does just a null check and a cast, and inflate
 * delegates to bind after inflating.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemHotCountryFilterDotBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemHotCountryFilterDotBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCountryFilterDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCountryFilterDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_country_filter_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCountryFilterDotBinding bind(@NonNull View rootView) {
    // A null view gets a NullPointerException naming rootView; a view that is not an ImageView
    // gets ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHotCountryFilterDotBinding((ImageView) rootView);
  }
}
