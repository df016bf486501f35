/*
 * Binds the dialog_live_list_country_item layout, whose root is itself a GridView. No lookups are
 * done, and both fields refer to that same root object.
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

import java.util.Objects;

public final class DialogLiveListCountryItemBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView gridView;

  private DialogLiveListCountryItemBinding(@NonNull GridView rootView,
      @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveListCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveListCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_list_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveListCountryItemBinding bind(@NonNull View rootView) {
    // Only the null check is made here, so a null root throws NullPointerException with the
    // message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root is the grid, so casting gives the gridView field. A root of another type throws
    // ClassCastException.
    GridView gridView = (GridView) rootView;

    // The same object is passed twice, once as root and once as gridView.
    return new DialogLiveListCountryItemBinding((GridView) rootView, gridView);
  }
}
