/*
 * Binds the gift variant of the bottom-bar button item: a ConstraintLayout root with a drawee
 * button, a CircleProgressView, an inner ConstraintLayout and a badge image. It looks up the same
 * ids btnBottomItem, flBottimItem and ivBadge as the plain button item binding and adds cpGift. As
 * a result, both bindings expose the same field names for their shared views. inflate creates the
 * view from the gift layout and calls bind, which returns a complete binding or throws.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveBottomBtnItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleDraweeView bottomButton;

  @NonNull
  public final CircleProgressView giftProgress;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView badgeIcon;

  private LiveBottomBtnItemGiftBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull SimpleDraweeView bottomButton,
      @NonNull CircleProgressView giftProgress, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView badgeIcon) {
    this.root = root;
    this.container = container;
    this.bottomButton = bottomButton;
    this.giftProgress = giftProgress;
    this.itemContainer = itemContainer;
    this.badgeIcon = badgeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveBottomBtnItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomBtnItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.live_bottom_btn_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomBtnItemGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first; a root of another type throws ClassCastException before any
      // child is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.btnBottomItem;
      SimpleDraweeView bottomButton = (SimpleDraweeView) rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      // cpGift is checked between the button and the inner container, so it is reported only when
      // btnBottomItem exists.
      id = R.id.cpGift;
      CircleProgressView giftProgress = (CircleProgressView) rootView.findViewById(id);
      if (giftProgress == null) {
        break missingId;
      }

      id = R.id.flBottimItem;
      ConstraintLayout itemContainer = (ConstraintLayout) rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView badgeIcon = (ImageView) rootView.findViewById(id);
      if (badgeIcon == null) {
        break missingId;
      }

      return new LiveBottomBtnItemGiftBinding((ConstraintLayout) rootView, container, bottomButton,
          giftProgress, itemContainer, badgeIcon);
    }
    // Example: if btnBottomItem and cpGift are found but flBottimItem is missing, id holds
    // R.id.flBottimItem and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
