/*
 * Binds the item_balloon_prize_pool_list layout, a ConstraintLayout root with a diamond text view,
 * a SimpleMarqueeView for the expiry text, a background ImageView, a SimpleDraweeView icon and a
 * name text view. inflate creates the view tree and passes its root to bind. bind can also be
 * called on a root that the caller inflated elsewhere. Each reference is checked before the
 * binding is built, so callers can use the public fields without null checks.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.balloon.view.SimpleMarqueeView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemBalloonPrizePoolListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diamondTv;

  /**
   * The layout must declare a view of this custom class under this id; otherwise the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final SimpleMarqueeView expiredTimeTv;

  @NonNull
  public final ImageView prizeBgIv;

  @NonNull
  public final SimpleDraweeView prizeIconIv;

  @NonNull
  public final TextView prizeNameTv;

  private ItemBalloonPrizePoolListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diamondTv, @NonNull SimpleMarqueeView expiredTimeTv,
      @NonNull ImageView prizeBgIv, @NonNull SimpleDraweeView prizeIconIv,
      @NonNull TextView prizeNameTv) {
    this.rootView = rootView;
    this.diamondTv = diamondTv;
    this.expiredTimeTv = expiredTimeTv;
    this.prizeBgIv = prizeBgIv;
    this.prizeIconIv = prizeIconIv;
    this.prizeNameTv = prizeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonPrizePoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonPrizePoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balloon_prize_pool_list, parent, false);
    // The view is added after inflation, so when attaching, the parent gains one child and the
    // binding still refers to the new item, not to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonPrizePoolListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.diamondTv;
      TextView diamondTv = rootView.findViewById(id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.expiredTimeTv;
      // If expiredTimeTv is absent, id still holds R.id.expiredTimeTv when the block is left, and
      // that is how the message below names it.
      SimpleMarqueeView expiredTimeTv = rootView.findViewById(id);
      if (expiredTimeTv == null) {
        break missingId;
      }

      id = R.id.prizeBgIv;
      ImageView prizeBgIv = rootView.findViewById(id);
      if (prizeBgIv == null) {
        break missingId;
      }

      id = R.id.prizeIconIv;
      SimpleDraweeView prizeIconIv = rootView.findViewById(id);
      if (prizeIconIv == null) {
        break missingId;
      }

      id = R.id.prizeNameTv;
      TextView prizeNameTv = rootView.findViewById(id);
      if (prizeNameTv == null) {
        break missingId;
      }

      return new ItemBalloonPrizePoolListBinding((ConstraintLayout) rootView, diamondTv,
          expiredTimeTv, prizeBgIv, prizeIconIv, prizeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
