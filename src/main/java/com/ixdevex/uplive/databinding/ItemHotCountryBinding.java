/*
 * Binds the hot country item layout: a LinearLayout root holding the TextView txtGenderShow.
 * inflate creates the view tree and passes its root to bind, which resolves the child and returns
 * the instance. countryLayout and getRoot refer to the same root object.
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

public final class ItemHotCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView txtGenderShow;

  private ItemHotCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryLayout, @NonNull TextView txtGenderShow) {
    this.rootView = rootView;
    this.countryLayout = countryLayout;
    this.txtGenderShow = txtGenderShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_hot_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only txtGenderShow is found by id; if it is absent, the block is left with its id still in
    // id, and the exception below names it.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout countryLayout = (LinearLayout) rootView;

      id = R.id.txtGenderShow;
      TextView txtGenderShow = rootView.findViewById(id);
      if (txtGenderShow == null) {
        break missingId;
      }

      return new ItemHotCountryBinding((LinearLayout) rootView, countryLayout, txtGenderShow);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
