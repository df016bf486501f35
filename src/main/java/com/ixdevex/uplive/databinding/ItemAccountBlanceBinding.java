/*
 * Binds the item_account_blance layout's ConstraintLayout root and five children, one
 * SimpleDraweeView and four TextViews, to typed fields. inflate builds the layout and forwards its
 * root to bind. bind checks the five ids in order, and either builds the binding or throws naming
 * the first that is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemAccountBlanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view at ivDiamond to SimpleDraweeView, so the layout must declare that class or
   * a subclass there.
   */
  @NonNull
  public final SimpleDraweeView diamondIcon;

  @NonNull
  public final TextView countText;

  /**
   * Bound from id txtDes.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView priceText;

  private ItemAccountBlanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView diamondIcon, @NonNull TextView countText,
      @NonNull TextView descText, @NonNull TextView limitText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.diamondIcon = diamondIcon;
    this.countText = countText;
    this.descText = descText;
    this.limitText = limitText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBlanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_account_blance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBlanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order ivDiamond, txtCount, txtDes, txtLimit, txtPrice decides the reported id: if
    // txtLimit and txtPrice are both missing, txtLimit is named.
    missingId: {
      id = R.id.ivDiamond;
      SimpleDraweeView diamondIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.txtLimit;
      TextView limitText = (TextView) rootView.findViewById(id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, so a root of another class throws
      // ClassCastException only after all five children were found.
      return new ItemAccountBlanceBinding((ConstraintLayout) rootView, diamondIcon, countText,
          descText, limitText, priceText);
    }
    // Produces the package:type/entry name, so a missing price view yields a message ending in
    // ":id/txtPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
