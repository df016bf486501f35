/*
 * Binds the dialog_game_send_gift layout: a LinearLayout root, two LinearLayouts, three TextViews
 * and an included sub-layout whose view is wrapped by GameIncludeGiftBinding. bind finds each view
 * by ID, hands the included one to GameIncludeGiftBinding.bind, and passes all results to the
 * private constructor. Both inflate overloads end in bind, and any missing view throws a
 * NullPointerException naming its ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogGameSendGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by GameIncludeGiftBinding.bind from the view with ID chatGift; the field name differs
   * from that ID.
   */
  @NonNull
  public final GameIncludeGiftBinding include;

  /**
   * Filled from the LinearLayout with ID llGifto.
   */
  @NonNull
  public final LinearLayout llGifto;

  @NonNull
  public final LinearLayout llPack;

  /**
   * Filled from the TextView with ID packFilter.
   */
  @NonNull
  public final TextView packFilter;

  @NonNull
  public final TextView tvGifto;

  @NonNull
  public final TextView tvPack;

  private DialogGameSendGiftBinding(@NonNull LinearLayout rootView,
      @NonNull GameIncludeGiftBinding include,
      @NonNull LinearLayout llGifto, @NonNull LinearLayout llPack, @NonNull TextView packFilter,
      @NonNull TextView tvGifto, @NonNull TextView tvPack) {
    this.rootView = rootView;
    this.include = include;
    this.llGifto = llGifto;
    this.llPack = llPack;
    this.packFilter = packFilter;
    this.tvGifto = tvGifto;
    this.tvPack = tvPack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_send_gift, parent, false);
    // attachToParent true requires a non-null parent; otherwise this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameSendGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run chatGift, llGifto, llPack, packFilter, tvGifto, tvPack, so the first absent one
    // in that order is named.
    missingId: {
      id = R.id.chatGift;
      // Found as a plain View, so no cast applies; only its presence is checked here.
      View chatGift = rootView.findViewById(id);
      if (chatGift == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so it executes even when a later view turns out to be
      // missing and this method then throws.
      GameIncludeGiftBinding binding_chatGift = GameIncludeGiftBinding.bind(chatGift);

      id = R.id.llGifto;
      LinearLayout llGifto = rootView.findViewById(id);
      if (llGifto == null) {
        break missingId;
      }

      id = R.id.llPack;
      LinearLayout llPack = rootView.findViewById(id);
      if (llPack == null) {
        break missingId;
      }

      id = R.id.packFilter;
      TextView packFilter = rootView.findViewById(id);
      if (packFilter == null) {
        break missingId;
      }

      id = R.id.tvGifto;
      TextView tvGifto = rootView.findViewById(id);
      if (tvGifto == null) {
        break missingId;
      }

      id = R.id.tvPack;
      TextView tvPack = rootView.findViewById(id);
      if (tvPack == null) {
        break missingId;
      }

      // binding_chatGift fills the include field; the rest follow the constructor's positional
      // order, where llGifto and llPack share a type, as do the three TextViews.
      return new DialogGameSendGiftBinding((LinearLayout) rootView, binding_chatGift,
          llGifto, llPack, packFilter, tvGifto, tvPack);
    }
    // If tvGifto were absent, id would still hold R.id.tvGifto, and the message would end in
    // id/tvGifto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
