/*
 * Gives typed access to the views of the item_wall_paper_price layout: a FrameLayout root with a
 * LinearLayout and three text views. inflate creates the tree and hands it to bind. bind resolves
 * the four children by id in a fixed order and either builds the binding or throws
 * NullPointerException naming the first id that found nothing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemWallPaperPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView currentPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView timeUnitText;

  private ItemWallPaperPriceBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout contentLayout, @NonNull TextView currentPriceText,
      @NonNull TextView discountText, @NonNull TextView timeUnitText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.currentPriceText = currentPriceText;
    this.discountText = discountText;
    this.timeUnitText = timeUnitText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWallPaperPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater with attach set to false, so the root gets matching
   * layout params. Attaching happens only through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ItemWallPaperPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wall_paper_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallPaperPriceBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is updated before every lookup. For example, if contentLayout and currentPriceTv resolve
    // but discountTv does not, the block exits with id equal to R.id.discountTv, and timeUnitTv is
    // not searched.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.currentPriceTv;
      TextView currentPriceText = rootView.findViewById(id);
      if (currentPriceText == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountText = rootView.findViewById(id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.timeUnitTv;
      TextView timeUnitText = rootView.findViewById(id);
      if (timeUnitText == null) {
        break missingId;
      }

      // This cast runs after all four lookups, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new ItemWallPaperPriceBinding((FrameLayout) rootView, contentLayout, currentPriceText,
          discountText, timeUnitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
