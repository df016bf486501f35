/*
 * Binds the chat_include_bottom layout, a LinearLayout root holding several LinearLayout rows,
 * ImageSwitch widgets, an ImageView and TextViews. inflate inflates unattached, adds the root to
 * parent when attachToParent is true, and calls bind. bind performs one findViewById per child in
 * a fixed order and constructs the binding only after every lookup succeeds. The first null lookup
 * stops it and is reported by resource name in a NullPointerException.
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
import com.ixdevex.uplive.widget.ImageSwitch;

public final class ChatIncludeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGifto;

  @NonNull
  public final LinearLayout llPack;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView packFilter;

  @NonNull
  public final ImageSwitch tvGift;

  @NonNull
  public final ImageSwitch tvGifto;

  @NonNull
  public final ImageSwitch tvPack;

  @NonNull
  public final ImageSwitch tvPic;

  @NonNull
  public final TextView vipView;

  /**
   * rootView and container are separate parameters, but bind passes the same view for both, so the
   * two fields always refer to one object.
   */
  private ChatIncludeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivVip, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llGifto, @NonNull LinearLayout llPack, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llVip, @NonNull TextView packFilter, @NonNull ImageSwitch tvGift,
      @NonNull ImageSwitch tvGifto, @NonNull ImageSwitch tvPack, @NonNull ImageSwitch tvPic,
      @NonNull TextView vipView) {
    this.rootView = rootView;
    this.container = container;
    this.ivVip = ivVip;
    this.llGift = llGift;
    this.llGifto = llGifto;
    this.llPack = llPack;
    this.llPic = llPic;
    this.llVip = llVip;
    this.packFilter = packFilter;
    this.tvGift = tvGift;
    this.tvGifto = tvGifto;
    this.tvPack = tvPack;
    this.tvPic = tvPic;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatIncludeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncludeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout params to the inflated root. Adding it to parent is
    // left to the check below, which throws at addView if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.chat_include_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncludeBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // container is the root cast directly rather than found by id, so it needs no id and can
      // never be the missing view.
      LinearLayout container = (LinearLayout) rootView;

      // Twelve id lookups follow, each overwriting id before it runs, so when one returns null, id
      // identifies exactly that view.
      id = R.id.ivVip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = (LinearLayout) rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llGifto;
      LinearLayout llGifto = (LinearLayout) rootView.findViewById(id);
      if (llGifto == null) {
        break missingId;
      }

      id = R.id.llPack;
      LinearLayout llPack = (LinearLayout) rootView.findViewById(id);
      if (llPack == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = (LinearLayout) rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = (LinearLayout) rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.packFilter;
      TextView packFilter = (TextView) rootView.findViewById(id);
      if (packFilter == null) {
        break missingId;
      }

      // The four ImageSwitch lookups cast to the custom widget class. An id that matches a view of
      // another type throws ClassCastException here rather than reaching the missing-view message.
      id = R.id.tvGift;
      ImageSwitch tvGift = (ImageSwitch) rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGifto;
      ImageSwitch tvGifto = (ImageSwitch) rootView.findViewById(id);
      if (tvGifto == null) {
        break missingId;
      }

      id = R.id.tvPack;
      ImageSwitch tvPack = (ImageSwitch) rootView.findViewById(id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tvPic;
      ImageSwitch tvPic = (ImageSwitch) rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.vipView;
      TextView vipView = (TextView) rootView.findViewById(id);
      if (vipView == null) {
        break missingId;
      }

      // Only reached after all twelve lookups returned views; the root cast and the container cast
      // above refer to the same view.
      return new ChatIncludeBottomBinding((LinearLayout) rootView, container, ivVip, llGift,
          llGifto, llPack, llPic, llVip, packFilter, tvGift, tvGifto, tvPack, tvPic, vipView);
    }
    // For example, if every view up to packFilter exists but tvGift does not, id holds the tvGift
    // id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
