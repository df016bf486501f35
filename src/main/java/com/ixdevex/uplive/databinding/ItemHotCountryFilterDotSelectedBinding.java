/*
 * Wraps the selected variant of the hot country filter dot, a layout made of one ImageView root
 * exposed through getRoot. With no children to find, bind only rejects null and casts, and both
 * inflate overloads end in bind.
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

public final class ItemHotCountryFilterDotSelectedBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemHotCountryFilterDotSelectedBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCountryFilterDotSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCountryFilterDotSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root still gets the parent's layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_country_filter_dot_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCountryFilterDotSelectedBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming the parameter; a wrong view type fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHotCountryFilterDotSelectedBinding((ImageView) rootView);
  }
}
