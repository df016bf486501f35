/*
 * Binds the ferrari_price layout, which is inflated straight into a caller-given parent, and
 * exposes its two TextViews. Unlike the other bindings here, it has no parentless overload and no
 * attach flag. inflate always adds the content to the parent and then binds the parent itself.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FerrariPriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  private FerrariPriceBinding(@NonNull View rootView, @NonNull TextView price,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.price = price;
    this.unit = unit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FerrariPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's content into parent. That is why bind receives
    // parent rather than the inflated view, and searches it for price and unit.
    inflater.inflate(R.layout.ferrari_price, parent);
    return bind(parent);
  }

  @NonNull
  public static FerrariPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      return new FerrariPriceBinding(rootView, price, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
