/*
 * Binds the popup_gift_season_detail_layout resource to typed, final view fields. It follows the
 * same flow as the other popup bindings: inflate builds the view tree and passes its root to bind.
 * bind resolves each child by id, casts it and either constructs the binding or throws on the
 * first absent id. The close, content and price ids also occur in the other gift season layouts,
 * but each lookup is scoped to the root given to bind, so the shared ids do not interfere.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Immutable holder for ten child views and the root. Nothing is reassigned after construction.
 */
public final class PopupGiftSeasonDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot. bind casts it to ConstraintLayout
   * after all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftSeasonClose;

  @NonNull
  public final TextView giftSeasonDetail;

  @NonNull
  public final TextView giftSeasonDetailContent;

  @NonNull
  public final TextView giftSeasonDetailGiving;

  /**
   * Cast to Fresco's SimpleDraweeView, so the layout must declare that class under
   * gift_season_detail_icon or bind throws a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView giftSeasonDetailIcon;

  @NonNull
  public final RelativeLayout giftSeasonDetailIconLayout;

  /**
   * The only LinearLayout among the children. Its type must match the cast in bind, or binding
   * fails even though the id exists.
   */
  @NonNull
  public final LinearLayout giftSeasonDetailLayout;

  @NonNull
  public final TextView giftSeasonDetailName;

  @NonNull
  public final TextView giftSeasonDetailPrice;

  @NonNull
  public final ImageView giftSeasonDetailPriceIcon;

  /**
   * Reachable only through bind, which passes views it has already checked for null, in the same
   * order as these parameters.
   */
  private PopupGiftSeasonDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftSeasonClose, @NonNull TextView giftSeasonDetail,
      @NonNull TextView giftSeasonDetailContent, @NonNull TextView giftSeasonDetailGiving,
      @NonNull SimpleDraweeView giftSeasonDetailIcon,
      @NonNull RelativeLayout giftSeasonDetailIconLayout,
      @NonNull LinearLayout giftSeasonDetailLayout, @NonNull TextView giftSeasonDetailName,
      @NonNull TextView giftSeasonDetailPrice, @NonNull ImageView giftSeasonDetailPriceIcon) {
    this.rootView = rootView;
    this.giftSeasonClose = giftSeasonClose;
    this.giftSeasonDetail = giftSeasonDetail;
    this.giftSeasonDetailContent = giftSeasonDetailContent;
    this.giftSeasonDetailGiving = giftSeasonDetailGiving;
    this.giftSeasonDetailIcon = giftSeasonDetailIcon;
    this.giftSeasonDetailIconLayout = giftSeasonDetailIconLayout;
    this.giftSeasonDetailLayout = giftSeasonDetailLayout;
    this.giftSeasonDetailName = giftSeasonDetailName;
    this.giftSeasonDetailPrice = giftSeasonDetailPrice;
    this.giftSeasonDetailPriceIcon = giftSeasonDetailPriceIcon;
  }

  /**
   * Returns the root held since construction, so repeated calls give the same view instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no container exists yet. It delegates with a null parent and false,
   * so nothing is attached and no parent layout params are generated.
   */
  @NonNull
  public static PopupGiftSeasonDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static PopupGiftSeasonDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root for bind.
    // The parent is still passed so that its layout params apply to that root.
    View root = inflater.inflate(R.layout.popup_gift_season_detail_layout, parent, false);
    // Attaching happens after inflation, so the root sits in parent before any child is looked up.
    // This does not change the result, because lookups are scoped to root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftSeasonDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup exits here with id set to the missing resource, so one throw statement
    // below can serve all ten checks.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if gift_season_close and gift_season_detail_name are both absent, only
      // gift_season_close appears in the message.
      id = R.id.gift_season_close;
      ImageView giftSeasonClose = (ImageView) rootView.findViewById(id);
      if (giftSeasonClose == null) {
        break missingId;
      }

      id = R.id.gift_season_detail;
      TextView giftSeasonDetail = (TextView) rootView.findViewById(id);
      if (giftSeasonDetail == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_content;
      TextView giftSeasonDetailContent = (TextView) rootView.findViewById(id);
      if (giftSeasonDetailContent == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_giving;
      TextView giftSeasonDetailGiving = (TextView) rootView.findViewById(id);
      if (giftSeasonDetailGiving == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_icon;
      SimpleDraweeView giftSeasonDetailIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (giftSeasonDetailIcon == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_icon_layout;
      RelativeLayout giftSeasonDetailIconLayout = (RelativeLayout) rootView.findViewById(id);
      if (giftSeasonDetailIconLayout == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_layout;
      LinearLayout giftSeasonDetailLayout = (LinearLayout) rootView.findViewById(id);
      if (giftSeasonDetailLayout == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_name;
      TextView giftSeasonDetailName = (TextView) rootView.findViewById(id);
      if (giftSeasonDetailName == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_price;
      TextView giftSeasonDetailPrice = (TextView) rootView.findViewById(id);
      if (giftSeasonDetailPrice == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_price_icon;
      ImageView giftSeasonDetailPriceIcon = (ImageView) rootView.findViewById(id);
      if (giftSeasonDetailPriceIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The constructor arguments follow the field
      // order.
      return new PopupGiftSeasonDetailLayoutBinding((ConstraintLayout) rootView, giftSeasonClose,
          giftSeasonDetail, giftSeasonDetailContent, giftSeasonDetailGiving, giftSeasonDetailIcon,
          giftSeasonDetailIconLayout, giftSeasonDetailLayout, giftSeasonDetailName,
          giftSeasonDetailPrice, giftSeasonDetailPriceIcon);
    }
    // getResourceName expects a valid resource id; here id is always one of the R.id constants
    // assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, rather than a silent null field, is how a layout that lacks a
    // required child is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
