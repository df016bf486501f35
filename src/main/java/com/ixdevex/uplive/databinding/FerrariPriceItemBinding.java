/*
 * Binds the ferrari_price_item layout, whose root is a FrameLayout, and exposes a discount
 * TextView and a FerrariPriceLayout child. The inflate overloads produce a detached or attached
 * root and hand it to bind, which finds both children by id before building the object. A failed
 * lookup ends in a NullPointerException naming the missing id, so a returned binding always has
 * both fields set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.ferrari.FerrariPriceLayout;

public final class FerrariPriceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ferrariDiscount;

  @NonNull
  public final FerrariPriceLayout ferrariPriceLayout;

  private FerrariPriceItemBinding(@NonNull FrameLayout rootView, @NonNull TextView ferrariDiscount,
      @NonNull FerrariPriceLayout ferrariPriceLayout) {
    this.rootView = rootView;
    this.ferrariDiscount = ferrariDiscount;
    this.ferrariPriceLayout = ferrariPriceLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FerrariPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FerrariPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ferrari_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FerrariPriceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // ferrariDiscount is checked before ferrariPriceLayout, so if both are missing the error names
    // ferrariDiscount.
    missingId: {
      id = R.id.ferrariDiscount;
      TextView ferrariDiscount = rootView.findViewById(id);
      if (ferrariDiscount == null) {
        break missingId;
      }

      id = R.id.ferrariPriceLayout;
      FerrariPriceLayout ferrariPriceLayout = rootView.findViewById(id);
      if (ferrariPriceLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FerrariPriceItemBinding((FrameLayout) rootView, ferrariDiscount, ferrariPriceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
