/*
 * Binds the video_detail_gift layout, whose RelativeLayout root holds fourteen required children.
 * inflate builds the layout, optionally adds it to a parent, and hands the root to bind. bind
 * finds each child by id in a fixed order. The giftLine1 child is wrapped in its own
 * GiftListLineInclueBinding rather than stored as a raw view. rlContainer is the root itself and
 * needs no lookup. Only when every lookup succeeds is the binding built; otherwise the first
 * missing id is reported through a NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.SwipableViewPager;

public final class VideoDetailGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnSendGift;

  @NonNull
  public final FrameLayout flPager;

  /**
   * A nested binding for the included line, built by bind from the view with id R.id.giftLine1,
   * not the raw view.
   */
  @NonNull
  public final GiftListLineInclueBinding giftLine1;

  @NonNull
  public final ImageView ivArrowGift;

  @NonNull
  public final LinearLayout llChargeLink;

  @NonNull
  public final LinearLayout llGiftNums;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout rlGift;

  /**
   * The same object as root, since bind assigns it from rootView without any lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final LinearLayout rlSendNums;

  @NonNull
  public final SwipableViewPager storePackViewPager;

  @NonNull
  public final TextView tvGiftLoading;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumbers;

  /**
   * Private; bind calls it only after all thirteen lookups succeeded and the nested giftLine1
   * binding was built.
   */
  private VideoDetailGiftBinding(@NonNull RelativeLayout root, @NonNull Button btnSendGift,
      @NonNull FrameLayout flPager, @NonNull GiftListLineInclueBinding giftLine1,
      @NonNull ImageView ivArrowGift, @NonNull LinearLayout llChargeLink,
      @NonNull LinearLayout llGiftNums, @NonNull LinearLayout llMoney, @NonNull RelativeLayout rlGift,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlSend,
      @NonNull LinearLayout rlSendNums, @NonNull SwipableViewPager storePackViewPager,
      @NonNull TextView tvGiftLoading, @NonNull TextView tvMoney, @NonNull TextView tvNumbers) {
    this.root = root;
    this.btnSendGift = btnSendGift;
    this.flPager = flPager;
    this.giftLine1 = giftLine1;
    this.ivArrowGift = ivArrowGift;
    this.llChargeLink = llChargeLink;
    this.llGiftNums = llGiftNums;
    this.llMoney = llMoney;
    this.rlGift = rlGift;
    this.rlContainer = rlContainer;
    this.rlSend = rlSend;
    this.rlSendNums = rlSendNums;
    this.storePackViewPager = storePackViewPager;
    this.tvGiftLoading = tvGiftLoading;
    this.tvMoney = tvMoney;
    this.tvNumbers = tvNumbers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; that is done by hand below. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.video_detail_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Fourteen children are checked in declaration order. Any break skips the return and falls
    // through to the throw with id set to the missing view.
    missingId: {
      id = R.id.btnSendGift;
      Button btnSendGift = rootView.findViewById(id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.flPager;
      FrameLayout flPager = rootView.findViewById(id);
      if (flPager == null) {
        break missingId;
      }

      id = R.id.giftLine1;
      // Fetched as a plain View, because it is passed on to the included layout's binding rather
      // than stored.
      View giftLine1 = rootView.findViewById(id);
      if (giftLine1 == null) {
        break missingId;
      }
      // GiftListLineInclueBinding.bind runs as soon as giftLine1 is found, so any exception it
      // throws leaves this method before ivArrowGift and the later ids are checked.
      GiftListLineInclueBinding binding_giftLine1 = GiftListLineInclueBinding.bind(giftLine1);

      id = R.id.ivArrowGift;
      ImageView ivArrowGift = rootView.findViewById(id);
      if (ivArrowGift == null) {
        break missingId;
      }

      id = R.id.llChargeLink;
      LinearLayout llChargeLink = rootView.findViewById(id);
      if (llChargeLink == null) {
        break missingId;
      }

      id = R.id.llGiftNums;
      LinearLayout llGiftNums = rootView.findViewById(id);
      if (llGiftNums == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rlGift;
      RelativeLayout rlGift = rootView.findViewById(id);
      if (rlGift == null) {
        break missingId;
      }

      // Casts the root without an id lookup, so a non-RelativeLayout root throws
      // ClassCastException here, before rlSend is checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rlSend;
      RelativeLayout rlSend = rootView.findViewById(id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rlSendNums;
      LinearLayout rlSendNums = rootView.findViewById(id);
      if (rlSendNums == null) {
        break missingId;
      }

      id = R.id.storePackViewPager;
      SwipableViewPager storePackViewPager = rootView.findViewById(id);
      if (storePackViewPager == null) {
        break missingId;
      }

      id = R.id.tvGiftLoading;
      TextView tvGiftLoading = rootView.findViewById(id);
      if (tvGiftLoading == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNumbers;
      TextView tvNumbers = rootView.findViewById(id);
      if (tvNumbers == null) {
        break missingId;
      }

      // The root is cast again here and stored as both root and rlContainer, so getRoot and
      // rlContainer return the same view.
      return new VideoDetailGiftBinding((RelativeLayout) rootView, btnSendGift, flPager,
          binding_giftLine1, ivArrowGift, llChargeLink, llGiftNums, llMoney, rlGift, rlContainer,
          rlSend, rlSendNums, storePackViewPager, tvGiftLoading, tvMoney, tvNumbers);
    }
    // For example, if rlSend is missing, every lookup through rlGift succeeds, the root is cast
    // for rlContainer, and the message names R.id.rlSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
