/*
 * Binds the lottery dialog layout to typed view references: one public final field per required
 * id, plus the root ConstraintLayout. Callers either call inflate, which builds the view tree and
 * hands it to bind, or call bind directly on a tree they already inflated. bind looks up every id
 * in a fixed order and stops at the first absent view, throwing with that id's resource name, so a
 * constructed binding never holds a null field. An instance only wraps views and keeps no other
 * state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot without
 * knowing this concrete layout.
 */
public final class BalloonPoppingLotteryDialogBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyGiftName;

  @NonNull
  public final SimpleDraweeView buyGiftSd;

  @NonNull
  public final TextView buyTipTv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout diamondLl;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final ImageView exchangeIcon;

  /**
   * guideline1 and guideline2 are typed as plain View, unlike middleLine, so only View members can
   * be used on them without a cast.
   */
  @NonNull
  public final View guideline1;

  @NonNull
  public final View guideline2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView lotteryBtn;

  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final LinearLayout rechargeLl;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView sendGiftName;

  @NonNull
  public final SimpleDraweeView sendGiftSd;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view2;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every argument
   * has already passed its null check.
   */
  private BalloonPoppingLotteryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyGiftName, @NonNull SimpleDraweeView buyGiftSd, @NonNull TextView buyTipTv,
      @NonNull CheckBox checkBox, @NonNull ImageView closeBtn, @NonNull LinearLayout diamondLl,
      @NonNull TextView diamondTv, @NonNull ImageView exchangeIcon, @NonNull View guideline1,
      @NonNull View guideline2, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull TextView lotteryBtn,
      @NonNull Guideline middleLine, @NonNull LinearLayout rechargeLl, @NonNull TextView rechargeTv,
      @NonNull TextView sendGiftName, @NonNull SimpleDraweeView sendGiftSd,
      @NonNull TextView titleTv, @NonNull View view2) {
    this.rootView = rootView;
    this.buyGiftName = buyGiftName;
    this.buyGiftSd = buyGiftSd;
    this.buyTipTv = buyTipTv;
    this.checkBox = checkBox;
    this.closeBtn = closeBtn;
    this.diamondLl = diamondLl;
    this.diamondTv = diamondTv;
    this.exchangeIcon = exchangeIcon;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.lotteryBtn = lotteryBtn;
    this.middleLine = middleLine;
    this.rechargeLl = rechargeLl;
    this.rechargeTv = rechargeTv;
    this.sendGiftName = sendGiftName;
    this.sendGiftSd = sendGiftSd;
    this.titleTv = titleTv;
    this.view2 = view2;
  }

  /**
   * Returns the view that bind received, cast once at construction, so repeated calls give the
   * same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached tree: it passes a null parent and no attaching, so the
   * root gets no layout params from a parent.
   */
  @NonNull
  public static BalloonPoppingLotteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingLotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is given only so the root's layout params are
    // generated from it. Attaching is done separately below so that the returned view is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.balloon_popping_lottery_dialog, parent, false);
    // Because addView is called on parent directly, attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required id must be found somewhere in the subtree of rootView. The root itself must be
   * a ConstraintLayout, or the cast in the constructor call throws ClassCastException, even when
   * every child is found.
   */
  @NonNull
  public static BalloonPoppingLotteryDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    // The labeled block is a single exit for all failures: each failed check breaks out to the
    // throw below, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.buyGiftName;
      TextView buyGiftName = rootView.findViewById(id);
      if (buyGiftName == null) {
        break missingId;
      }

      id = R.id.buyGiftSd;
      SimpleDraweeView buyGiftSd = rootView.findViewById(id);
      if (buyGiftSd == null) {
        break missingId;
      }

      id = R.id.buyTipTv;
      TextView buyTipTv = rootView.findViewById(id);
      if (buyTipTv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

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

      id = R.id.exchangeIcon;
      ImageView exchangeIcon = rootView.findViewById(id);
      if (exchangeIcon == null) {
        break missingId;
      }

      id = R.id.guideline1;
      View guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      View guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lotteryBtn;
      TextView lotteryBtn = rootView.findViewById(id);
      if (lotteryBtn == null) {
        break missingId;
      }

      id = R.id.middleLine;
      Guideline middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.rechargeLl;
      LinearLayout rechargeLl = rootView.findViewById(id);
      if (rechargeLl == null) {
        break missingId;
      }

      id = R.id.rechargeTv;
      TextView rechargeTv = rootView.findViewById(id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.sendGiftName;
      TextView sendGiftName = rootView.findViewById(id);
      if (sendGiftName == null) {
        break missingId;
      }

      id = R.id.sendGiftSd;
      SimpleDraweeView sendGiftSd = rootView.findViewById(id);
      if (sendGiftSd == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The arguments are positional and many share a type, so this order must match the
      // constructor's parameter order; a swap would still compile but bind the wrong views.
      return new BalloonPoppingLotteryDialogBinding((ConstraintLayout) rootView, buyGiftName,
          buyGiftSd, buyTipTv, checkBox, closeBtn, diamondLl, diamondTv, exchangeIcon, guideline1,
          guideline2, linearLayout1, linearLayout2, lotteryBtn, middleLine, rechargeLl, rechargeTv,
          sendGiftName, sendGiftSd, titleTv, view2);
    }
    // Example: if sendGiftSd is absent while every earlier id is found, id still holds
    // R.id.sendGiftSd, and getResourceName turns it into the package:id/sendGiftSd form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
