/*
 * Wraps an inflated chat_include_gift layout so callers reach its named views as typed fields
 * instead of repeated lookups. The two static inflate overloads build the view tree and pass it to
 * bind, which resolves each required child by id. The private constructor only stores what bind
 * found. A binding is therefore either complete or never created, because any absent view makes
 * bind throw. The root view is also exposed as the chatGift field, so both refer to the same
 * LinearLayout.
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

public final class ChatIncludeGiftBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as chatGift.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatGift;

  @NonNull
  public final ImageView ivArrowGift;

  @NonNull
  public final SimpleDraweeView ivMoney;

  @NonNull
  public final LinearLayout llGiftNums;

  @NonNull
  public final LinearLayout llMoney;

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

  private ChatIncludeGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatGift,
      @NonNull ImageView ivArrowGift, @NonNull SimpleDraweeView ivMoney,
      @NonNull LinearLayout llGiftNums, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout rlSendNums, @NonNull SwipableViewPager storePackViewPager,
      @NonNull TextView tvGiftLoading, @NonNull TextView tvMoney, @NonNull TextView tvNumbers) {
    this.rootView = rootView;
    this.chatGift = chatGift;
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
    return rootView;
  }

  @NonNull
  public static ChatIncludeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params and the
    // view stays detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncludeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type while still returning the layout root itself. Attaching is done by hand
    // afterwards so bind always receives that root.
    View root = inflater.inflate(R.layout.chat_include_gift, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncludeGiftBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup so that, when a check breaks out of the labeled
    // block, the exception can name exactly the view that was absent.
    int id;
    missingId: {
      // The root itself serves as chatGift, so no lookup is needed. A root that is not a
      // LinearLayout fails here with a ClassCastException before any id is checked.
      LinearLayout chatGift = (LinearLayout) rootView;

      id = R.id.ivArrowGift;
      // findViewById searches the root and all its descendants, so each of these views may sit at
      // any depth of the layout.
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

      // Reached only when every lookup above returned non-null, which is what keeps the @NonNull
      // fields true.
      return new ChatIncludeGiftBinding((LinearLayout) rootView, chatGift, ivArrowGift, ivMoney,
          llGiftNums, llMoney, rlSendNums, storePackViewPager, tvGiftLoading, tvMoney, tvNumbers);
    }
    // Example: if ivMoney is absent, id still holds R.id.ivMoney, and the message ends with that
    // id's full resource name, which includes the ivMoney entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
