/*
 * Holds typed references to the views of the gift mall records item layout, so callers need no
 * lookups of their own. Either inflate overload inflates the layout and hands its root to bind.
 * bind can also take a view inflated elsewhere: it finds each child by id and builds the instance.
 * The container field and getRoot both return the same RelativeLayout object, the layout's root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemGiftMallRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout giftICountLl;

  @NonNull
  public final TextView giftICountTv;

  @NonNull
  public final SimpleDraweeView giftIconGift;

  @NonNull
  public final SimpleDraweeView giftIconIv;

  @NonNull
  public final RelativeLayout container;

  private ItemGiftMallRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout giftICountLl, @NonNull TextView giftICountTv,
      @NonNull SimpleDraweeView giftIconGift, @NonNull SimpleDraweeView giftIconIv,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.giftICountLl = giftICountLl;
    this.giftICountTv = giftICountTv;
    this.giftIconGift = giftIconGift;
    this.giftIconIv = giftIconIv;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftMallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_mall_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMallRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before calling findViewById, so a break carries that id to the
    // exception below. Lookups run in field order, so when several views are missing only the
    // first is reported.
    missingId: {
      id = R.id.giftICountLl;
      LinearLayout giftICountLl = rootView.findViewById(id);
      if (giftICountLl == null) {
        break missingId;
      }

      id = R.id.giftICountTv;
      TextView giftICountTv = rootView.findViewById(id);
      if (giftICountTv == null) {
        break missingId;
      }

      id = R.id.giftIconGift;
      SimpleDraweeView giftIconGift = rootView.findViewById(id);
      if (giftIconGift == null) {
        break missingId;
      }

      id = R.id.giftIconIv;
      SimpleDraweeView giftIconIv = rootView.findViewById(id);
      if (giftIconIv == null) {
        break missingId;
      }

      // container is the root itself, cast rather than looked up, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemGiftMallRecordsBinding((RelativeLayout) rootView, giftICountLl,
          giftICountTv, giftIconGift, giftIconIv, container);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
