/*
 * Gives typed access to the six views of one live_diamond_list_item row: an icon, a price layout
 * and four text views. inflate builds the row and hands it to bind, which looks up each id under
 * the root and stores the results. The binding object exists only when all six views were found,
 * and callers then read its public fields instead of calling findViewById again.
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

public final class LiveDiamondListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final LinearLayout diamondPriceLayout;

  @NonNull
  public final TextView diamondCountText;

  @NonNull
  public final TextView firstRechargeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView price1Text;

  private LiveDiamondListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView moneyIcon, @NonNull LinearLayout diamondPriceLayout,
      @NonNull TextView diamondCountText, @NonNull TextView firstRechargeText,
      @NonNull TextView priceText, @NonNull TextView price1Text) {
    this.rootView = rootView;
    this.moneyIcon = moneyIcon;
    this.diamondPriceLayout = diamondPriceLayout;
    this.diamondCountText = diamondCountText;
    this.firstRechargeText = firstRechargeText;
    this.priceText = priceText;
    this.price1Text = price1Text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDiamondListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_width and layout_height are not applied until the row is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDiamondListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps one code path for both cases. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.live_diamond_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDiamondListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order, so if both txtPrice and txtPrice1 are absent, id still holds
    // txtPrice when the break happens, and the message names that one.
    missingId: {
      id = R.id.ivMoneyIcon;
      ImageView moneyIcon = rootView.findViewById(id);
      if (moneyIcon == null) {
        break missingId;
      }

      id = R.id.layoutDiamondPrice;
      LinearLayout diamondPriceLayout = rootView.findViewById(id);
      if (diamondPriceLayout == null) {
        break missingId;
      }

      id = R.id.txtDiamondCount;
      TextView diamondCountText = rootView.findViewById(id);
      if (diamondCountText == null) {
        break missingId;
      }

      id = R.id.txtFirstRecharge;
      TextView firstRechargeText = rootView.findViewById(id);
      if (firstRechargeText == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.txtPrice1;
      TextView price1Text = rootView.findViewById(id);
      if (price1Text == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new LiveDiamondListItemBinding((RelativeLayout) rootView, moneyIcon, diamondPriceLayout,
          diamondCountText, firstRechargeText, priceText, price1Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
