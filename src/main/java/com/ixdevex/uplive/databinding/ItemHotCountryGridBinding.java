/*
 * Wraps the hot country grid layout, whose root is a GridView. The grid field and getRoot are the
 * same object, so adapters can be set through either. inflate builds the view and delegates to
 * bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemHotCountryGridBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView grid;

  private ItemHotCountryGridBinding(@NonNull GridView rootView, @NonNull GridView grid) {
    this.rootView = rootView;
    this.grid = grid;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCountryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCountryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_country_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCountryGridBinding bind(@NonNull View rootView) {
    // Null gets a NullPointerException naming rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the grid; a root that is not a GridView throws ClassCastException.
    GridView grid = (GridView) rootView;

    return new ItemHotCountryGridBinding((GridView) rootView, grid);
  }
}
