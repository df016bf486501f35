/*
 * Binds the live_include_top_coin_rank layout, rooted at a ConstraintLayout, to typed fields.
 * inflate reads the layout and passes the root to bind, which finds the required children by id in
 * declaration order. For the fansgroupLabel include, bind wraps the found view in its own
 * FansgroupLabelBinding before it continues. If any lookup returns null, bind stops at that point
 * and throws a NullPointerException naming the id's resource. The root is stored twice: as the
 * private root returned by getRoot and as the public rootContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveIncludeTopCoinRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A nested binding for the included label layout, built by FansgroupLabelBinding.bind from the
   * view found under R.id.fansgroupLabel, rather than a plain view reference.
   */
  @NonNull
  public final FansgroupLabelBinding fansgroupLabel;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoinsRight;

  @NonNull
  public final ConstraintLayout llAuthorRank;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout llCoins;

  @NonNull
  public final LinearLayout llIconContainer;

  @NonNull
  public final TextView tvAuthorRank;

  @NonNull
  public final TextView tvUCoins;

  private LiveIncludeTopCoinRankBinding(@NonNull ConstraintLayout root,
      @NonNull FansgroupLabelBinding fansgroupLabel, @NonNull ImageView ivCoin,
      @NonNull ImageView ivCoin2, @NonNull ImageView ivCoinsRight,
      @NonNull ConstraintLayout llAuthorRank, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout llCoins, @NonNull LinearLayout llIconContainer,
      @NonNull TextView tvAuthorRank, @NonNull TextView tvUCoins) {
    this.root = root;
    this.fansgroupLabel = fansgroupLabel;
    this.ivCoin = ivCoin;
    this.ivCoin2 = ivCoin2;
    this.ivCoinsRight = ivCoinsRight;
    this.llAuthorRank = llAuthorRank;
    this.rootContainer = rootContainer;
    this.llCoins = llCoins;
    this.llIconContainer = llIconContainer;
    this.tvAuthorRank = tvAuthorRank;
    this.tvUCoins = tvUCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveIncludeTopCoinRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopCoinRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment, if requested, is done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_include_top_coin_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTopCoinRankBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fansgroupLabel;
      // Found as a plain View because the include is bound by its own binding class on the next
      // step.
      View fansgroupLabel = rootView.findViewById(id);
      if (fansgroupLabel == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this nested bind does on failure happens
      // before any later id is checked.
      FansgroupLabelBinding binding_fansgroupLabel = FansgroupLabelBinding.bind(fansgroupLabel);

      id = R.id.ivCoin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivCoin2;
      ImageView ivCoin2 = rootView.findViewById(id);
      if (ivCoin2 == null) {
        break missingId;
      }

      id = R.id.ivCoinsRight;
      ImageView ivCoinsRight = rootView.findViewById(id);
      if (ivCoinsRight == null) {
        break missingId;
      }

      id = R.id.llAuthorRank;
      ConstraintLayout llAuthorRank = rootView.findViewById(id);
      if (llAuthorRank == null) {
        break missingId;
      }

      // The root itself serves as rootContainer, so no lookup is needed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.llCoins;
      ConstraintLayout llCoins = rootView.findViewById(id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.llIconContainer;
      LinearLayout llIconContainer = rootView.findViewById(id);
      if (llIconContainer == null) {
        break missingId;
      }

      id = R.id.tvAuthorRank;
      TextView tvAuthorRank = rootView.findViewById(id);
      if (tvAuthorRank == null) {
        break missingId;
      }

      id = R.id.tvUCoins;
      TextView tvUCoins = rootView.findViewById(id);
      if (tvUCoins == null) {
        break missingId;
      }

      return new LiveIncludeTopCoinRankBinding((ConstraintLayout) rootView, binding_fansgroupLabel,
          ivCoin, ivCoin2, ivCoinsRight, llAuthorRank, rootContainer, llCoins, llIconContainer,
          tvAuthorRank, tvUCoins);
    }
    // Example: if tvUCoins is absent, id still holds R.id.tvUCoins at the break, so
    // getResourceName returns its full package:id/tvUCoins name and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
