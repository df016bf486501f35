/*
 * Binds a bottom-bar button item: a ConstraintLayout root holding a drawee button, an inner
 * ConstraintLayout and a badge image. inflate builds the view from its layout and passes it to
 * bind. bind looks up each child by id and returns the filled binding, or throws naming the first
 * child it could not find. The public fields stay fixed for the binding's lifetime.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveBottomBtnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleDraweeView bottomButton;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView badgeIcon;

  private LiveBottomBtnItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull SimpleDraweeView bottomButton,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView badgeIcon) {
    this.root = root;
    this.container = container;
    this.bottomButton = bottomButton;
    this.itemContainer = itemContainer;
    this.badgeIcon = badgeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveBottomBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching happens below, and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.live_bottom_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomBtnItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as container. This cast runs before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.btnBottomItem;
      SimpleDraweeView bottomButton = (SimpleDraweeView) rootView.findViewById(id);
      if (bottomButton == null) {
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

      return new LiveBottomBtnItemBinding((ConstraintLayout) rootView, container, bottomButton,
          itemContainer, badgeIcon);
    }
    // Lookups run as btnBottomItem, flBottimItem, ivBadge. If the button and the badge are both
    // absent, only btnBottomItem is named, because the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
