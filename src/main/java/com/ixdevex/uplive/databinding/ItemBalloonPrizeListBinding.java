/*
 * Binds the item_balloon_prize_list layout, a ConstraintLayout row with a background image, a
 * SimpleDraweeView icon, name and count text views, and a LinearLayout holding a diamond text
 * view. Both inflate overloads end in bind, which looks up all six children by id and passes them
 * to the private constructor. An instance is built only when every view is present. If a layout
 * edit drops or renames any of these ids, bind throws instead of returning a partly filled
 * binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemBalloonPrizeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout diamondLl;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final ImageView prizeBgIv;

  @NonNull
  public final SimpleDraweeView prizeIconSd;

  @NonNull
  public final TextView prizeNameTv;

  @NonNull
  public final TextView prizeNumTv;

  private ItemBalloonPrizeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout diamondLl, @NonNull TextView diamondTv, @NonNull ImageView prizeBgIv,
      @NonNull SimpleDraweeView prizeIconSd, @NonNull TextView prizeNameTv,
      @NonNull TextView prizeNumTv) {
    this.rootView = rootView;
    this.diamondLl = diamondLl;
    this.diamondTv = diamondTv;
    this.prizeBgIv = prizeBgIv;
    this.prizeIconSd = prizeIconSd;
    this.prizeNameTv = prizeNameTv;
    this.prizeNumTv = prizeNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balloon_prize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonPrizeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both diamondLl and diamondTv were missing, the
      // error would name diamondLl, because the first null breaks out at once.
      id = R.id.diamondLl;
      LinearLayout diamondLl = rootView.findViewById(id);
      if (diamondLl == null) {
        break missingId;
      }

      id = R.id.diamondTv;
      TextView diamondTv = rootView.findViewById(id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.prizeBgIv;
      ImageView prizeBgIv = rootView.findViewById(id);
      if (prizeBgIv == null) {
        break missingId;
      }

      id = R.id.prizeIconSd;
      SimpleDraweeView prizeIconSd = rootView.findViewById(id);
      if (prizeIconSd == null) {
        break missingId;
      }

      id = R.id.prizeNameTv;
      TextView prizeNameTv = rootView.findViewById(id);
      if (prizeNameTv == null) {
        break missingId;
      }

      id = R.id.prizeNumTv;
      TextView prizeNumTv = rootView.findViewById(id);
      if (prizeNumTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here, after all six lookups have passed.
      return new ItemBalloonPrizeListBinding((ConstraintLayout) rootView, diamondLl, diamondTv,
          prizeBgIv, prizeIconSd, prizeNameTv, prizeNumTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name such as one ending in id/prizeNumTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
