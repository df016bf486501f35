/*
 * Binds one fans group sub-config list row to final fields: an image view, a price container and
 * two text views under a RelativeLayout root. inflate creates the row and hands its root to bind.
 * bind checks each child by id and either returns the holder or throws naming the first view it
 * could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FansGroupSubConfigListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final LinearLayout layoutDiamondPrice;

  @NonNull
  public final TextView txtDiamondCount;

  @NonNull
  public final TextView txtDiscount;

  private FansGroupSubConfigListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull LinearLayout layoutDiamondPrice,
      @NonNull TextView txtDiamondCount, @NonNull TextView txtDiscount) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.layoutDiamondPrice = layoutDiamondPrice;
    this.txtDiamondCount = txtDiamondCount;
    this.txtDiscount = txtDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupSubConfigListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansGroupSubConfigListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row even when a parent is supplied.
    View root = inflater.inflate(R.layout.fans_group_sub_config_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupSubConfigListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id follows each lookup, so a break leaves it on the first missing view; lookups after it
    // never run.
    missingId: {
      id = R.id.ivDiamond;
      // Here ivDiamond is a plain ImageView, so a view of another type under this id fails the
      // cast with ClassCastException.
      ImageView ivDiamond = (ImageView) rootView.findViewById(id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.layoutDiamondPrice;
      LinearLayout layoutDiamondPrice = (LinearLayout) rootView.findViewById(id);
      if (layoutDiamondPrice == null) {
        break missingId;
      }

      id = R.id.txtDiamondCount;
      TextView txtDiamondCount = (TextView) rootView.findViewById(id);
      if (txtDiamondCount == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = (TextView) rootView.findViewById(id);
      if (txtDiscount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the row is not a RelativeLayout.
      return new FansGroupSubConfigListItemBinding((RelativeLayout) rootView, ivDiamond,
          layoutDiamondPrice, txtDiamondCount, txtDiscount);
    }
    // For example, a row lacking txtDiscount yields a message ending in id/txtDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
