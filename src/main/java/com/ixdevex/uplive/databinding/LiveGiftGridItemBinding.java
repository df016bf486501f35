/*
 * Binds the views of the gift grid item layout into typed fields so callers can reach all 25 child
 * views without doing their own lookups. Creation goes through inflate, which builds the layout
 * and hands the root to bind, or straight through bind for a view that already exists. bind looks
 * up each required ID in a fixed order and builds the object only once every lookup has succeeded.
 * The first absent ID aborts the whole binding with an exception, so a caller never gets a partly
 * filled binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.GiftVipBadge;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveGiftGridItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to FrameLayout, so the layout's top element
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind passes the root view for both; it is exposed
   * publicly while rootView is reached through getRoot.
   */
  @NonNull
  public final FrameLayout giftItemRoot;

  @NonNull
  public final SimpleDraweeView guardBadge;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final SimpleDraweeView ivCoinCover;

  @NonNull
  public final ImageView ivPackTime;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPriceCover;

  @NonNull
  public final ImageView luckyBadge;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final SimpleDraweeView sdCornerIcon;

  @NonNull
  public final SimpleDraweeView sdvDiamond;

  @NonNull
  public final SimpleDraweeView sdvGift;

  @NonNull
  public final SimpleDraweeView sdvGiftCover;

  @NonNull
  public final LinearLayout topCornerPack;

  @NonNull
  public final LinearLayout topCornerStore;

  @NonNull
  public final TextView tvIntroCover;

  @NonNull
  public final TextView tvLian;

  /**
   * Held as a plain View, so callers must cast it themselves before using anything beyond the View
   * methods.
   */
  @NonNull
  public final View tvMarqueCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCover;

  @NonNull
  public final TextView tvSendCover;

  @NonNull
  public final TextView tvStackCount;

  /**
   * A project widget, so the layout must declare this exact class for this ID or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final GiftVipBadge vipBadge;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LiveGiftGridItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout giftItemRoot,
      @NonNull SimpleDraweeView guardBadge, @NonNull ImageView ivBadge,
      @NonNull SimpleDraweeView ivCoinCover, @NonNull ImageView ivPackTime,
      @NonNull LinearLayout llIntro, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llPriceCover, @NonNull ImageView luckyBadge,
      @NonNull RelativeLayout rlCover, @NonNull SimpleDraweeView sdCornerIcon,
      @NonNull SimpleDraweeView sdvDiamond, @NonNull SimpleDraweeView sdvGift,
      @NonNull SimpleDraweeView sdvGiftCover, @NonNull LinearLayout topCornerPack,
      @NonNull LinearLayout topCornerStore, @NonNull TextView tvIntroCover,
      @NonNull TextView tvLian, @NonNull View tvMarqueCover, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceCover, @NonNull TextView tvSendCover,
      @NonNull TextView tvStackCount, @NonNull GiftVipBadge vipBadge) {
    this.rootView = rootView;
    this.giftItemRoot = giftItemRoot;
    this.guardBadge = guardBadge;
    this.ivBadge = ivBadge;
    this.ivCoinCover = ivCoinCover;
    this.ivPackTime = ivPackTime;
    this.llIntro = llIntro;
    this.llLoading = llLoading;
    this.llPriceCover = llPriceCover;
    this.luckyBadge = luckyBadge;
    this.rlCover = rlCover;
    this.sdCornerIcon = sdCornerIcon;
    this.sdvDiamond = sdvDiamond;
    this.sdvGift = sdvGift;
    this.sdvGiftCover = sdvGiftCover;
    this.topCornerPack = topCornerPack;
    this.topCornerStore = topCornerStore;
    this.tvIntroCover = tvIntroCover;
    this.tvLian = tvLian;
    this.tvMarqueCover = tvMarqueCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceCover = tvPriceCover;
    this.tvSendCover = tvSendCover;
    this.tvStackCount = tvStackCount;
    this.vipBadge = vipBadge;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until one adds it.
   */
  @NonNull
  public static LiveGiftGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build fitting layout params, and attaching
   * is always refused there. Any attaching is done by hand afterwards.
   */
  @NonNull
  public static LiveGiftGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_gift_grid_item, parent, false);
    // Attaching by hand instead of through the inflater keeps the return value of inflate the item
    // root itself. The true path dereferences parent, so a caller passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups behave the same whether or not the root has just been added to the parent,
    // because they only search the root's own subtree.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected IDs, which allows reuse with a view
   * inflated elsewhere. The checks run in field order and stop at the first miss.
   */
  @NonNull
  public static LiveGiftGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was not found,
    // which the code after the block uses to build the error message.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even if every child is present.
      FrameLayout giftItemRoot = (FrameLayout) rootView;

      // findViewById searches the root and all its descendants, so a view nested at any depth is
      // found, and the first match wins if an ID repeats.
      id = R.id.guardBadge;
      SimpleDraweeView guardBadge = rootView.findViewById(id);
      if (guardBadge == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivCoinCover;
      SimpleDraweeView ivCoinCover = rootView.findViewById(id);
      if (ivCoinCover == null) {
        break missingId;
      }

      id = R.id.ivPackTime;
      ImageView ivPackTime = rootView.findViewById(id);
      if (ivPackTime == null) {
        break missingId;
      }

      id = R.id.llIntro;
      LinearLayout llIntro = rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llPriceCover;
      LinearLayout llPriceCover = rootView.findViewById(id);
      if (llPriceCover == null) {
        break missingId;
      }

      id = R.id.luckyBadge;
      ImageView luckyBadge = rootView.findViewById(id);
      if (luckyBadge == null) {
        break missingId;
      }

      id = R.id.rlCover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.sdCornerIcon;
      SimpleDraweeView sdCornerIcon = rootView.findViewById(id);
      if (sdCornerIcon == null) {
        break missingId;
      }

      id = R.id.sdvDiamond;
      SimpleDraweeView sdvDiamond = rootView.findViewById(id);
      if (sdvDiamond == null) {
        break missingId;
      }

      id = R.id.sdvGift;
      SimpleDraweeView sdvGift = rootView.findViewById(id);
      if (sdvGift == null) {
        break missingId;
      }

      id = R.id.sdvGiftCover;
      SimpleDraweeView sdvGiftCover = rootView.findViewById(id);
      if (sdvGiftCover == null) {
        break missingId;
      }

      id = R.id.topCornerPack;
      LinearLayout topCornerPack = rootView.findViewById(id);
      if (topCornerPack == null) {
        break missingId;
      }

      id = R.id.topCornerStore;
      LinearLayout topCornerStore = rootView.findViewById(id);
      if (topCornerStore == null) {
        break missingId;
      }

      id = R.id.tvIntroCover;
      TextView tvIntroCover = rootView.findViewById(id);
      if (tvIntroCover == null) {
        break missingId;
      }

      id = R.id.tvLian;
      TextView tvLian = rootView.findViewById(id);
      if (tvLian == null) {
        break missingId;
      }

      id = R.id.tvMarqueCover;
      View tvMarqueCover = rootView.findViewById(id);
      if (tvMarqueCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceCover;
      TextView tvPriceCover = rootView.findViewById(id);
      if (tvPriceCover == null) {
        break missingId;
      }

      id = R.id.tvSendCover;
      TextView tvSendCover = rootView.findViewById(id);
      if (tvSendCover == null) {
        break missingId;
      }

      id = R.id.tvStackCount;
      TextView tvStackCount = rootView.findViewById(id);
      if (tvStackCount == null) {
        break missingId;
      }

      id = R.id.vipBadge;
      GiftVipBadge vipBadge = rootView.findViewById(id);
      if (vipBadge == null) {
        break missingId;
      }

      // Reached only after all 24 lookups have returned non-null. The root is cast again here for
      // the rootView field.
      return new LiveGiftGridItemBinding((FrameLayout) rootView, giftItemRoot, guardBadge, ivBadge,
          ivCoinCover, ivPackTime, llIntro, llLoading, llPriceCover, luckyBadge, rlCover,
          sdCornerIcon, sdvDiamond, sdvGift, sdvGiftCover, topCornerPack, topCornerStore,
          tvIntroCover, tvLian, tvMarqueCover, tvName, tvPrice, tvPriceCover, tvSendCover,
          tvStackCount, vipBadge);
    }
    // For example, if guardBadge is found but ivBadge is not, id still holds R.id.ivBadge, and
    // getResourceName turns it into the full package:id/ivBadge name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout and this binding disagree; callers are not
    // expected to recover from it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
