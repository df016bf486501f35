/*
 * Binds the two children of the item_country_label_grid layout, a drawee image and a text view, to
 * fields under a RelativeLayout root. inflate builds the view and returns bind's result, and bind
 * throws with the resource name of the first child it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemCountryLabelGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SimpleDraweeView ivCountry;

  @NonNull
  public final TextView txtCountryName;

  private ItemCountryLabelGridBinding(@NonNull RelativeLayout root,
      @NonNull SimpleDraweeView ivCountry, @NonNull TextView txtCountryName) {
    this.root = root;
    this.ivCountry = ivCountry;
    this.txtCountryName = txtCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCountryLabelGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryLabelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_country_label_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryLabelGridBinding bind(@NonNull View rootView) {
    int id;
    // If ivCountry is missing, the block ends before txtCountryName is searched, and id still
    // holds ivCountry's ID for the error message.
    missingId: {
      id = R.id.ivCountry;
      SimpleDraweeView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView txtCountryName = rootView.findViewById(id);
      if (txtCountryName == null) {
        break missingId;
      }

      return new ItemCountryLabelGridBinding((RelativeLayout) rootView, ivCountry, txtCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
