/*
 * Binds a list item layout that holds a gift RecyclerView and a VerticalSeekBar, two
 * LinearLayouts, TextViews under the ud price and week ud ids, a grade-need ImageView and a
 * ShadowLayout under layoutWallet. inflate reads the layout and passes the root to bind. bind
 * looks up the eight children by id in a fixed order and builds the binding only if every one
 * exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ShadowLayout;
import com.ixdevex.uplive.widget.VerticalSeekBar;

public final class ListitemBeanRewardGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout giftLayout;

  /**
   * The RecyclerView is exposed without an adapter or layout manager being set here, so the caller
   * must attach them before it shows any items.
   */
  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final VerticalSeekBar giftSeekBar;

  @NonNull
  public final LinearLayout udLayout;

  @NonNull
  public final TextView udPriceText;

  @NonNull
  public final TextView weekUdText;

  @NonNull
  public final ImageView gradeNeedIcon;

  /**
   * This field uses the id layoutWallet, the only camel-case id in this binding; renaming it in
   * the layout means changing the R.id reference in bind too.
   */
  @NonNull
  public final ShadowLayout walletLayout;

  private ListitemBeanRewardGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout giftLayout, @NonNull RecyclerView giftList,
      @NonNull VerticalSeekBar giftSeekBar, @NonNull LinearLayout udLayout,
      @NonNull TextView udPriceText, @NonNull TextView weekUdText,
      @NonNull ImageView gradeNeedIcon, @NonNull ShadowLayout walletLayout) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.giftList = giftList;
    this.giftSeekBar = giftSeekBar;
    this.udLayout = udLayout;
    this.udPriceText = udPriceText;
    this.weekUdText = weekUdText;
    this.gradeNeedIcon = gradeNeedIcon;
    this.walletLayout = walletLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBeanRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBeanRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned View as the layout root; with true,
    // the inflater would return parent instead, and bind would then search from that view.
    View root = inflater.inflate(R.layout.listitem_bean_reward_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBeanRewardGiftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Ids from bean_reward_gift_layout through layoutWallet are checked in the order written, so
    // when several views are missing, only the earliest is named.
    missingId: {
      id = R.id.bean_reward_gift_layout;
      LinearLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.bean_reward_gift_list;
      RecyclerView giftList = rootView.findViewById(id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.bean_reward_gift_seek;
      VerticalSeekBar giftSeekBar = rootView.findViewById(id);
      if (giftSeekBar == null) {
        break missingId;
      }

      id = R.id.bean_reward_gift_ud_layout;
      LinearLayout udLayout = rootView.findViewById(id);
      if (udLayout == null) {
        break missingId;
      }

      id = R.id.bean_reward_gift_ud_price;
      TextView udPriceText = rootView.findViewById(id);
      if (udPriceText == null) {
        break missingId;
      }

      id = R.id.bean_reward_gift_week_ud;
      TextView weekUdText = rootView.findViewById(id);
      if (weekUdText == null) {
        break missingId;
      }

      // gift_grade_need_icon and layoutWallet lack the bean_reward_gift prefix but are required
      // like the others; all eight must exist under the root.
      id = R.id.gift_grade_need_icon;
      ImageView gradeNeedIcon = rootView.findViewById(id);
      if (gradeNeedIcon == null) {
        break missingId;
      }

      id = R.id.layoutWallet;
      ShadowLayout walletLayout = rootView.findViewById(id);
      if (walletLayout == null) {
        break missingId;
      }

      return new ListitemBeanRewardGiftBinding((ConstraintLayout) rootView, giftLayout, giftList,
          giftSeekBar, udLayout, udPriceText, weekUdText, gradeNeedIcon, walletLayout);
    }
    // The message joins the fixed prefix with the full resource name of the missing id, in the
    // package:type/entry form that getResourceName returns, so a failure points at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
