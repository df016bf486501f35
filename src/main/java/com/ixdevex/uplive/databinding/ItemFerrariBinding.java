/*
 * Holds typed references to the child views of the item_ferrari layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, or a caller hands an already inflated root straight to bind. bind looks up all twelve
 * required views in a fixed order and builds the holder only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first absent id. Every reference is final and set
 * once in the private constructor, so a holder always matches the tree it was built from.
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
import com.ixdevex.uplive.ferrari.FerrariPriceLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemFerrariBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type before building the holder.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ferrariBuy;

  @NonNull
  public final TextView ferrariDiscount;

  @NonNull
  public final SimpleDraweeView ferrariImg;

  @NonNull
  public final TextView ferrariName;

  @NonNull
  public final ImageView ferrariPlay;

  /**
   * ferrariPrice and ferrariPriceOriginal share the FerrariPriceLayout type but come from distinct
   * ids, so keep the two apart when editing the layout or callers.
   */
  @NonNull
  public final FerrariPriceLayout ferrariPrice;

  @NonNull
  public final FerrariPriceLayout ferrariPriceOriginal;

  @NonNull
  public final LinearLayout ferrariPrices;

  @NonNull
  public final TextView ferrariVip;

  @NonNull
  public final LinearLayout layoutFreeOrGuard;

  @NonNull
  public final TextView txtFreeButton;

  @NonNull
  public final TextView txtFreeDesc;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * null check.
   */
  private ItemFerrariBinding(@NonNull RelativeLayout rootView, @NonNull TextView ferrariBuy,
      @NonNull TextView ferrariDiscount, @NonNull SimpleDraweeView ferrariImg,
      @NonNull TextView ferrariName, @NonNull ImageView ferrariPlay,
      @NonNull FerrariPriceLayout ferrariPrice, @NonNull FerrariPriceLayout ferrariPriceOriginal,
      @NonNull LinearLayout ferrariPrices, @NonNull TextView ferrariVip,
      @NonNull LinearLayout layoutFreeOrGuard, @NonNull TextView txtFreeButton,
      @NonNull TextView txtFreeDesc) {
    this.rootView = rootView;
    this.ferrariBuy = ferrariBuy;
    this.ferrariDiscount = ferrariDiscount;
    this.ferrariImg = ferrariImg;
    this.ferrariName = ferrariName;
    this.ferrariPlay = ferrariPlay;
    this.ferrariPrice = ferrariPrice;
    this.ferrariPriceOriginal = ferrariPriceOriginal;
    this.ferrariPrices = ferrariPrices;
    this.ferrariVip = ferrariVip;
    this.layoutFreeOrGuard = layoutFreeOrGuard;
    this.txtFreeButton = txtFreeButton;
    this.txtFreeDesc = txtFreeDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root are not turned into layout params, so
   * a caller adding the view to a container later must supply them.
   */
  @NonNull
  public static ItemFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, so the parent only supplies layout params and
    // the inflated root, not the parent, is returned; attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_ferrari, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemFerrariBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if ferrariImg is absent, ferrariBuy and ferrariDiscount are found first, id holds
    // R.id.ferrariImg at the break, and no later view is looked up.
    missingId: {
      id = R.id.ferrariBuy;
      TextView ferrariBuy = rootView.findViewById(id);
      if (ferrariBuy == null) {
        break missingId;
      }

      id = R.id.ferrariDiscount;
      TextView ferrariDiscount = rootView.findViewById(id);
      if (ferrariDiscount == null) {
        break missingId;
      }

      id = R.id.ferrariImg;
      SimpleDraweeView ferrariImg = rootView.findViewById(id);
      if (ferrariImg == null) {
        break missingId;
      }

      id = R.id.ferrariName;
      TextView ferrariName = rootView.findViewById(id);
      if (ferrariName == null) {
        break missingId;
      }

      id = R.id.ferrariPlay;
      ImageView ferrariPlay = rootView.findViewById(id);
      if (ferrariPlay == null) {
        break missingId;
      }

      id = R.id.ferrariPrice;
      FerrariPriceLayout ferrariPrice = rootView.findViewById(id);
      if (ferrariPrice == null) {
        break missingId;
      }

      id = R.id.ferrariPriceOriginal;
      FerrariPriceLayout ferrariPriceOriginal = rootView.findViewById(id);
      if (ferrariPriceOriginal == null) {
        break missingId;
      }

      id = R.id.ferrariPrices;
      LinearLayout ferrariPrices = rootView.findViewById(id);
      if (ferrariPrices == null) {
        break missingId;
      }

      id = R.id.ferrariVip;
      TextView ferrariVip = rootView.findViewById(id);
      if (ferrariVip == null) {
        break missingId;
      }

      id = R.id.layoutFreeOrGuard;
      LinearLayout layoutFreeOrGuard = rootView.findViewById(id);
      if (layoutFreeOrGuard == null) {
        break missingId;
      }

      id = R.id.txtFreeButton;
      TextView txtFreeButton = rootView.findViewById(id);
      if (txtFreeButton == null) {
        break missingId;
      }

      id = R.id.txtFreeDesc;
      TextView txtFreeDesc = rootView.findViewById(id);
      if (txtFreeDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException even after all lookups pass.
      return new ItemFerrariBinding((RelativeLayout) rootView, ferrariBuy, ferrariDiscount,
          ferrariImg, ferrariName, ferrariPlay, ferrariPrice, ferrariPriceOriginal, ferrariPrices,
          ferrariVip, layoutFreeOrGuard, txtFreeButton, txtFreeDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
