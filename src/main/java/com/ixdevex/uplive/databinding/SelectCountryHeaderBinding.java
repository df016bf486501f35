/*
 * Binds the select_country_header layout, whose single required child is the search EditText.
 * inflate builds the tree, and bind resolves searchTxtId or throws with that resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class SelectCountryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its layout ID, searchTxtId, which bind uses for the lookup.
   */
  @NonNull
  public final EditText searchTxt;

  private SelectCountryHeaderBinding(@NonNull LinearLayout rootView, @NonNull EditText searchTxt) {
    this.rootView = rootView;
    this.searchTxt = searchTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens through addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.select_country_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchTxtId;
      EditText searchTxt = rootView.findViewById(id);
      if (searchTxt == null) {
        break missingId;
      }

      // With just one lookup, reaching this line means searchTxtId was found. The LinearLayout
      // cast can still fail if the layout root is another type.
      return new SelectCountryHeaderBinding((LinearLayout) rootView, searchTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
