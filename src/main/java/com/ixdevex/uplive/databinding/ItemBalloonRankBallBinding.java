/*
 * Binds the item_balloon_rank_ball layout, a ConstraintLayout row with ranking, user name and
 * badge texts, several SimpleDraweeView images, a gender ImageView and a LinearLayout. bind looks
 * up nine children by id. It also exposes the root a second time as the public rootView2 field,
 * while getRoot reads the private rootView. inflate and bind follow the same failure rule: the
 * first id not found in the tree stops the lookup with a NullPointerException naming that id.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemBalloonRankBallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarSd;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SimpleDraweeView liveAniSd;

  @NonNull
  public final SimpleDraweeView prizeIconIv;

  @NonNull
  public final TextView rankingTv;

  /**
   * The same object as rootView, held under a public name; bind sets it from the cast root, not
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView2;

  @NonNull
  public final SimpleDraweeView sdVip;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView userNameTv;

  private ItemBalloonRankBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarSd, @NonNull ImageView ivGender,
      @NonNull LinearLayout linearLayout, @NonNull SimpleDraweeView liveAniSd,
      @NonNull SimpleDraweeView prizeIconIv, @NonNull TextView rankingTv,
      @NonNull ConstraintLayout rootView2, @NonNull SimpleDraweeView sdVip,
      @NonNull TextView txtBadge, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.avatarSd = avatarSd;
    this.ivGender = ivGender;
    this.linearLayout = linearLayout;
    this.liveAniSd = liveAniSd;
    this.prizeIconIv = prizeIconIv;
    this.rankingTv = rankingTv;
    this.rootView2 = rootView2;
    this.sdVip = sdVip;
    this.txtBadge = txtBadge;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonRankBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonRankBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params of
    // the parent's type for the root.
    View root = inflater.inflate(R.layout.item_balloon_rank_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonRankBallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatarSd;
      SimpleDraweeView avatarSd = rootView.findViewById(id);
      if (avatarSd == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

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

      // There is no findViewById here because the root is reused directly, so this step cannot
      // take the missing-view exit, and id keeps R.id.rankingTv until the next assignment.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.sdVip;
      SimpleDraweeView sdVip = rootView.findViewById(id);
      if (sdVip == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = rootView.findViewById(id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts act on the same object, so getRoot() and
      // rootView2 return one instance.
      return new ItemBalloonRankBallBinding((ConstraintLayout) rootView, avatarSd, ivGender,
          linearLayout, liveAniSd, prizeIconIv, rankingTv, rootView2, sdVip, txtBadge, userNameTv);
    }
    // Reached only through a break, so id is one of the nine looked-up ids; for example, if sdVip
    // is absent, the six earlier lookups succeeded and the message names sdVip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
