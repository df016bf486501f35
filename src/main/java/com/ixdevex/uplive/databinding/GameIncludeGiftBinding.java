/*
 * Holds typed references to the views of the game_include_gift layout, whose root must be a
 * LinearLayout. inflate builds the view tree and hands its root to bind. bind finds ten child
 * views by id, throws a NullPointerException naming the first one missing, and otherwise passes
 * them to the private constructor. The layout field is not looked up: it is the root view itself,
 * so it and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.SwipableViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

public final class GameIncludeGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView btnSend;

  /**
   * Same object as rootLayout; bind stores the root view here instead of searching by id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView ivArrowGift;

  /**
   * The layout element for this id must be a SimpleDraweeView or a subclass, not a plain
   * ImageView.
   */
  @NonNull
  public final SimpleDraweeView ivMoney;

  @NonNull
  public final LinearLayout llGiftNums;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout rlSendNums;

  /**
   * Typed as SwipableViewPager, so the layout must use that class or a subclass for this id.
   */
  @NonNull
  public final SwipableViewPager storePackViewPager;

  @NonNull
  public final TextView tvGiftLoading;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumbers;

  private GameIncludeGiftBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btnSend,
      @NonNull LinearLayout layout, @NonNull ImageView ivArrowGift,
      @NonNull SimpleDraweeView ivMoney, @NonNull LinearLayout llGiftNums,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout rlSendNums,
      @NonNull SwipableViewPager storePackViewPager, @NonNull TextView tvGiftLoading,
      @NonNull TextView tvMoney, @NonNull TextView tvNumbers) {
    this.rootLayout = rootLayout;
    this.btnSend = btnSend;
    this.layout = layout;
    this.ivArrowGift = ivArrowGift;
    this.ivMoney = ivMoney;
    this.llGiftNums = llGiftNums;
    this.llMoney = llMoney;
    this.rlSendNums = rlSendNums;
    this.storePackViewPager = storePackViewPager;
    this.tvGiftLoading = tvGiftLoading;
    this.tvMoney = tvMoney;
    this.tvNumbers = tvNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GameIncludeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameIncludeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.game_include_gift, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order, so the error names the earliest missing one; for example,
   * with tvMoney and tvNumbers both absent it reports tvMoney.
   */
  @NonNull
  public static GameIncludeGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // Cast before any id is assigned, so a root that is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-view error; it needs no null check because it
      // is rootView itself.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.ivArrowGift;
      ImageView ivArrowGift = rootView.findViewById(id);
      if (ivArrowGift == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      SimpleDraweeView ivMoney = rootView.findViewById(id);
      if (ivMoney == null) {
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

      // Reached only when every lookup succeeded; rootView is passed both as the root and as
      // layout.
      return new GameIncludeGiftBinding((LinearLayout) rootView, btnSend, layout, ivArrowGift,
          ivMoney, llGiftNums, llMoney, rlSendNums, storePackViewPager, tvGiftLoading, tvMoney,
          tvNumbers);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
