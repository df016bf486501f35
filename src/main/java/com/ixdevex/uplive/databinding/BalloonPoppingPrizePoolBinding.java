/*
 * Binds the prize pool layout: a ConstraintLayout root holding a back button, a RecyclerView and a
 * title text. inflate builds the tree and passes it to bind, which checks the three ids in order
 * and throws on the first missing one, naming it in the message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class BalloonPoppingPrizePoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The RecyclerView is bound as is; this binding sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView prizePoolRv;

  @NonNull
  public final TextView titleTv;

  private BalloonPoppingPrizePoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView prizePoolRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.prizePoolRv = prizePoolRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingPrizePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingPrizePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the returned root is the layout's ConstraintLayout.
    // A given parent only shapes its layout params, and receives it through addView when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.balloon_popping_prize_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingPrizePoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.prizePoolRv;
      RecyclerView prizePoolRv = rootView.findViewById(id);
      if (prizePoolRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root, so bind must get
      // that root and not a container around it.
      return new BalloonPoppingPrizePoolBinding((ConstraintLayout) rootView, backBtn, prizePoolRv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
