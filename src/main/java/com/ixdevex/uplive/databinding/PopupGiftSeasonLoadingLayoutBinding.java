/*
 * Binds the popup_gift_season_loading_layout resource to typed view fields, including the app's
 * CircleProgressView. inflate creates the tree from the layout resource and passes its root to
 * bind. bind checks seven children one by one and throws, naming the id, as soon as one is absent.
 * It reuses the close, content and price ids found in the other gift season layouts, and resolves
 * them only within its own root.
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
import com.ixdevex.uplive.widget.CircleProgressView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds seven child views plus the root, all assigned once in the private constructor.
 */
public final class PopupGiftSeasonLoadingLayoutBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind after the children are found, so a different root type fails
   * only after every id check passes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftSeasonClose;

  @NonNull
  public final TextView giftSeasonDetailContent;

  @NonNull
  public final TextView giftSeasonDetailPrice;

  /**
   * bind casts to CircleProgressView, so the layout must use that class under
   * gift_season_loading_circle.
   */
  @NonNull
  public final CircleProgressView giftSeasonLoadingCircle;

  @NonNull
  public final SimpleDraweeView giftSeasonLoadingIcon;

  @NonNull
  public final RelativeLayout giftSeasonLoadingIconLayout;

  @NonNull
  public final TextView giftSeasonLoadingSkip;

  /**
   * Only bind calls this, after confirming that every argument was found by id.
   */
  private PopupGiftSeasonLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftSeasonClose, @NonNull TextView giftSeasonDetailContent,
      @NonNull TextView giftSeasonDetailPrice, @NonNull CircleProgressView giftSeasonLoadingCircle,
      @NonNull SimpleDraweeView giftSeasonLoadingIcon,
      @NonNull RelativeLayout giftSeasonLoadingIconLayout, @NonNull TextView giftSeasonLoadingSkip) {
    this.rootView = rootView;
    this.giftSeasonClose = giftSeasonClose;
    this.giftSeasonDetailContent = giftSeasonDetailContent;
    this.giftSeasonDetailPrice = giftSeasonDetailPrice;
    this.giftSeasonLoadingCircle = giftSeasonLoadingCircle;
    this.giftSeasonLoadingIcon = giftSeasonLoadingIcon;
    this.giftSeasonLoadingIconLayout = giftSeasonLoadingIconLayout;
    this.giftSeasonLoadingSkip = giftSeasonLoadingSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static PopupGiftSeasonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true, so a null parent is allowed only with
   * false.
   */
  @NonNull
  public static PopupGiftSeasonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind, while parent still supplies layout
    // params. Attachment is done separately below.
    View root = inflater.inflate(R.layout.popup_gift_season_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftSeasonLoadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // id always holds the lookup in progress, so breaking out leaves it pointing at the first view
    // that was not found.
    missingId: {
      id = R.id.gift_season_close;
      ImageView giftSeasonClose = (ImageView) rootView.findViewById(id);
      if (giftSeasonClose == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_content;
      TextView giftSeasonDetailContent = (TextView) rootView.findViewById(id);
      if (giftSeasonDetailContent == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_price;
      TextView giftSeasonDetailPrice = (TextView) rootView.findViewById(id);
      if (giftSeasonDetailPrice == null) {
        break missingId;
      }

      // This lookup comes fourth, so it is reported only if the close, content and price ids were
      // all found.
      id = R.id.gift_season_loading_circle;
      CircleProgressView giftSeasonLoadingCircle = (CircleProgressView) rootView.findViewById(id);
      if (giftSeasonLoadingCircle == null) {
        break missingId;
      }

      id = R.id.gift_season_loading_icon;
      SimpleDraweeView giftSeasonLoadingIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (giftSeasonLoadingIcon == null) {
        break missingId;
      }

      id = R.id.gift_season_loading_icon_layout;
      RelativeLayout giftSeasonLoadingIconLayout = (RelativeLayout) rootView.findViewById(id);
      if (giftSeasonLoadingIconLayout == null) {
        break missingId;
      }

      id = R.id.gift_season_loading_skip;
      TextView giftSeasonLoadingSkip = (TextView) rootView.findViewById(id);
      if (giftSeasonLoadingSkip == null) {
        break missingId;
      }

      return new PopupGiftSeasonLoadingLayoutBinding((ConstraintLayout) rootView, giftSeasonClose,
          giftSeasonDetailContent, giftSeasonDetailPrice, giftSeasonLoadingCircle,
          giftSeasonLoadingIcon, giftSeasonLoadingIconLayout, giftSeasonLoadingSkip);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
