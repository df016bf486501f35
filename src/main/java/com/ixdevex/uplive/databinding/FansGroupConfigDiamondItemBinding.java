/*
 * Binds a fans group diamond config item to final fields. Its ConstraintLayout root holds a drawee
 * image, a background view, a price container and four text views. inflate creates the tree and
 * hands its root to bind. bind resolves each child by id, stops at the first one missing and
 * throws with that view's resource name. The constraintLayout field is not looked up by id: it is
 * the root itself, so it and getRoot return the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FansGroupConfigDiamondItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SimpleDraweeView ivDiamond;

  /**
   * Typed as a plain View, so any kind of view under this id is accepted without a cast.
   */
  @NonNull
  public final View layoutBg;

  @NonNull
  public final LinearLayout layoutPriceCurrent;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPrice1;

  private FansGroupConfigDiamondItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull SimpleDraweeView ivDiamond,
      @NonNull View layoutBg, @NonNull LinearLayout layoutPriceCurrent, @NonNull TextView txtCount,
      @NonNull TextView txtDiscount, @NonNull TextView txtPrice, @NonNull TextView txtPrice1) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivDiamond = ivDiamond;
    this.layoutBg = layoutBg;
    this.layoutPriceCurrent = layoutPriceCurrent;
    this.txtCount = txtCount;
    this.txtDiscount = txtDiscount;
    this.txtPrice = txtPrice;
    this.txtPrice1 = txtPrice1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupConfigDiamondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansGroupConfigDiamondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; the block below adds it only when the caller asks.
    View root = inflater.inflate(R.layout.fans_group_config_diamond_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupConfigDiamondItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.ivDiamond;
      SimpleDraweeView ivDiamond = (SimpleDraweeView) rootView.findViewById(id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      // No cast is needed because the field is a plain View. Only a null result ends the bind.
      View layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      // Cast straight from the root, with no lookup or null check. A root of another type throws
      // ClassCastException here, before the later lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.layoutPriceCurrent;
      LinearLayout layoutPriceCurrent = (LinearLayout) rootView.findViewById(id);
      if (layoutPriceCurrent == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = (TextView) rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = (TextView) rootView.findViewById(id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice1;
      TextView txtPrice1 = (TextView) rootView.findViewById(id);
      if (txtPrice1 == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as the public
      // constraintLayout.
      return new FansGroupConfigDiamondItemBinding((ConstraintLayout) rootView, constraintLayout,
          ivDiamond, layoutBg, layoutPriceCurrent, txtCount, txtDiscount, txtPrice, txtPrice1);
    }
    // For example, if txtPrice1 is absent but txtPrice is found, id holds R.id.txtPrice1, and the
    // message ends in id/txtPrice1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
