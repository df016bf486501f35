/*
 * Binds the item_balloon_rank_sky layout, a ConstraintLayout row with a room cover and room name,
 * ranking and badge texts, a prize icon, another SimpleDraweeView and a LinearLayout. It has the
 * same shape as the rank ball binding, including a public rootView2 that is the root itself, but
 * holds room views in place of user views. bind looks up seven ids in order and throws a
 * NullPointerException naming the first one missing. inflate only creates the tree and delegates
 * to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemBalloonRankSkyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SimpleDraweeView liveAniSd;

  @NonNull
  public final SimpleDraweeView prizeIconIv;

  @NonNull
  public final TextView rankingTv;

  @NonNull
  public final SimpleDraweeView roomCoverSd;

  @NonNull
  public final TextView roomNameTv;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot(); this field is public while
   * rootView is private.
   */
  @NonNull
  public final ConstraintLayout rootView2;

  @NonNull
  public final TextView txtBadge;

  private ItemBalloonRankSkyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull SimpleDraweeView liveAniSd,
      @NonNull SimpleDraweeView prizeIconIv, @NonNull TextView rankingTv,
      @NonNull SimpleDraweeView roomCoverSd, @NonNull TextView roomNameTv,
      @NonNull ConstraintLayout rootView2, @NonNull TextView txtBadge) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.liveAniSd = liveAniSd;
    this.prizeIconIv = prizeIconIv;
    this.rankingTv = rankingTv;
    this.roomCoverSd = roomCoverSd;
    this.roomNameTv = roomNameTv;
    this.rootView2 = rootView2;
    this.txtBadge = txtBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonRankSkyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach; the null parent is
    // never dereferenced because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonRankSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balloon_rank_sky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonRankSkyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.liveAniSd;
      SimpleDraweeView liveAniSd = rootView.findViewById(id);
      if (liveAniSd == null) {
        break missingId;
      }

      id = R.id.prizeIconIv;
      SimpleDraweeView prizeIconIv = rootView.findViewById(id);
      if (prizeIconIv == null) {
        break missingId;
      }

      id = R.id.rankingTv;
      TextView rankingTv = rootView.findViewById(id);
      if (rankingTv == null) {
        break missingId;
      }

      // Reached only when the four lookups above succeeded; a null here reports roomCoverSd even
      // if later ids are also missing.
      id = R.id.roomCoverSd;
      SimpleDraweeView roomCoverSd = rootView.findViewById(id);
      if (roomCoverSd == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = rootView.findViewById(id);
      if (roomNameTv == null) {
        break missingId;
      }

      // Unlike the other fields, this one needs no lookup, so it has no break check.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.txtBadge;
      TextView txtBadge = rootView.findViewById(id);
      if (txtBadge == null) {
        break missingId;
      }

      return new ItemBalloonRankSkyBinding((ConstraintLayout) rootView, linearLayout, liveAniSd,
          prizeIconIv, rankingTv, roomCoverSd, roomNameTv, rootView2, txtBadge);
    }
    // The Resources object is taken from the root view, so no separate Context is needed to build
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
