/*
 * Binds the views of the popup_gift_season_bright_layout resource to typed fields, so callers
 * reach each child without doing their own lookups. Both inflate methods end in bind, and bind can
 * also be handed a root that was inflated elsewhere. bind looks up each child by id in a fixed
 * order and casts it to its declared widget type. It stops at the first absent id with a
 * NullPointerException that names that id. Once built, the object only hands out the same view
 * references and keeps no other state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds ten child views plus the root. Every reference is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class PopupGiftSeasonBrightLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts it to ConstraintLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brightGiftBtn;

  @NonNull
  public final TextView brightGiftContent;

  /**
   * bind casts the view found for this id to Fresco's SimpleDraweeView, so the layout must declare
   * that class for bright_gift_icon.
   */
  @NonNull
  public final SimpleDraweeView brightGiftIcon;

  @NonNull
  public final RelativeLayout brightGiftIconLayout;

  @NonNull
  public final TextView brightGiftMoney;

  @NonNull
  public final TextView brightGiftMoneyText;

  @NonNull
  public final TextView brightGiftPriceText;

  @NonNull
  public final ImageView brightGiftPriceTextIcon;

  @NonNull
  public final TextView brightGiftTitle;

  @NonNull
  public final ImageView giftSeasonClose;

  /**
   * Private, so that instances only come from bind, which has already checked that every argument
   * was found. The constructor stores the references as given and checks nothing itself.
   */
  private PopupGiftSeasonBrightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brightGiftBtn, @NonNull TextView brightGiftContent,
      @NonNull SimpleDraweeView brightGiftIcon, @NonNull RelativeLayout brightGiftIconLayout,
      @NonNull TextView brightGiftMoney, @NonNull TextView brightGiftMoneyText,
      @NonNull TextView brightGiftPriceText, @NonNull ImageView brightGiftPriceTextIcon,
      @NonNull TextView brightGiftTitle, @NonNull ImageView giftSeasonClose) {
    this.rootView = rootView;
    this.brightGiftBtn = brightGiftBtn;
    this.brightGiftContent = brightGiftContent;
    this.brightGiftIcon = brightGiftIcon;
    this.brightGiftIconLayout = brightGiftIconLayout;
    this.brightGiftMoney = brightGiftMoney;
    this.brightGiftMoneyText = brightGiftMoneyText;
    this.brightGiftPriceText = brightGiftPriceText;
    this.brightGiftPriceTextIcon = brightGiftPriceTextIcon;
    this.brightGiftTitle = brightGiftTitle;
    this.giftSeasonClose = giftSeasonClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the returned
   * root is left detached.
   */
  @NonNull
  public static PopupGiftSeasonBrightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * root. With a null parent and false, this behaves like the one-argument form.
   */
  @NonNull
  public static PopupGiftSeasonBrightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build the root's layout params from parent. It
    // also keeps the returned view the layout root rather than parent, which is what bind must
    // receive. The root is then added by hand below.
    View root = inflater.inflate(R.layout.popup_gift_season_bright_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftSeasonBrightLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A missing view jumps out of this block while id still holds the failing lookup, so control
    // falls through to the error path only on failure. Success returns from inside the block.
    missingId: {
      // Lookups run in this order, so if several ids are absent, only the first one here is
      // reported. findViewById also checks the root itself, and if ids repeat it returns the first
      // match it finds.
      id = R.id.bright_gift_btn;
      TextView brightGiftBtn = (TextView) rootView.findViewById(id);
      if (brightGiftBtn == null) {
        break missingId;
      }

      id = R.id.bright_gift_content;
      TextView brightGiftContent = (TextView) rootView.findViewById(id);
      if (brightGiftContent == null) {
        break missingId;
      }

      id = R.id.bright_gift_icon;
      SimpleDraweeView brightGiftIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (brightGiftIcon == null) {
        break missingId;
      }

      id = R.id.bright_gift_icon_layout;
      RelativeLayout brightGiftIconLayout = (RelativeLayout) rootView.findViewById(id);
      if (brightGiftIconLayout == null) {
        break missingId;
      }

      id = R.id.bright_gift_money;
      TextView brightGiftMoney = (TextView) rootView.findViewById(id);
      if (brightGiftMoney == null) {
        break missingId;
      }

      id = R.id.bright_gift_money_text;
      TextView brightGiftMoneyText = (TextView) rootView.findViewById(id);
      if (brightGiftMoneyText == null) {
        break missingId;
      }

      id = R.id.bright_gift_price_text;
      TextView brightGiftPriceText = (TextView) rootView.findViewById(id);
      if (brightGiftPriceText == null) {
        break missingId;
      }

      id = R.id.bright_gift_price_text_icon;
      ImageView brightGiftPriceTextIcon = (ImageView) rootView.findViewById(id);
      if (brightGiftPriceTextIcon == null) {
        break missingId;
      }

      id = R.id.bright_gift_title;
      TextView brightGiftTitle = (TextView) rootView.findViewById(id);
      if (brightGiftTitle == null) {
        break missingId;
      }

      id = R.id.gift_season_close;
      ImageView giftSeasonClose = (ImageView) rootView.findViewById(id);
      if (giftSeasonClose == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is cast only now, so a missing child is reported
      // before a wrong root type is.
      return new PopupGiftSeasonBrightLayoutBinding((ConstraintLayout) rootView, brightGiftBtn,
          brightGiftContent, brightGiftIcon, brightGiftIconLayout, brightGiftMoney,
          brightGiftMoneyText, brightGiftPriceText, brightGiftPriceTextIcon, brightGiftTitle,
          giftSeasonClose);
    }
    // Turns the numeric id into its package:type/entry name, so the message shows, for example,
    // the full gift_season_close resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
