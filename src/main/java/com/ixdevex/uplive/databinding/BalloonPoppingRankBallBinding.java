/*
 * Binds a ranking page layout whose root is a FrameLayout. The bound views are a RecyclerView, a
 * ConstraintLayout group, text, image and SimpleDraweeView children, and an icon, hint and
 * LinearLayout container. inflate builds the tree and hands it to bind, which looks up all
 * thirteen ids in a fixed order and throws on the first absent one, so a returned binding never
 * has a null field. The class keeps no state beyond these references, and setting visibility or
 * content on any of them is left to the caller.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class BalloonPoppingRankBallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ballRankRv;

  /**
   * curAvatarSd, giftIconIv and sdVip are Fresco SimpleDraweeView instances rather than plain
   * ImageView.
   */
  @NonNull
  public final SimpleDraweeView curAvatarSd;

  @NonNull
  public final ConstraintLayout curMemberLayout;

  @NonNull
  public final TextView curUserNameTv;

  @NonNull
  public final TextView errorHintTv;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final TextView giftCountTv;

  @NonNull
  public final SimpleDraweeView giftIconIv;

  @NonNull
  public final LinearLayout giftIconLl;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final SimpleDraweeView sdVip;

  private BalloonPoppingRankBallBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ballRankRv, @NonNull SimpleDraweeView curAvatarSd,
      @NonNull ConstraintLayout curMemberLayout, @NonNull TextView curUserNameTv,
      @NonNull TextView errorHintTv, @NonNull ImageView errorIcon, @NonNull ImageView genderIv,
      @NonNull TextView giftCountTv, @NonNull SimpleDraweeView giftIconIv,
      @NonNull LinearLayout giftIconLl, @NonNull LinearLayout noDataLayout,
      @NonNull TextView rankTv, @NonNull SimpleDraweeView sdVip) {
    this.rootView = rootView;
    this.ballRankRv = ballRankRv;
    this.curAvatarSd = curAvatarSd;
    this.curMemberLayout = curMemberLayout;
    this.curUserNameTv = curUserNameTv;
    this.errorHintTv = errorHintTv;
    this.errorIcon = errorIcon;
    this.genderIv = genderIv;
    this.giftCountTv = giftCountTv;
    this.giftIconIv = giftIconIv;
    this.giftIconLl = giftIconLl;
    this.noDataLayout = noDataLayout;
    this.rankTv = rankTv;
    this.sdVip = sdVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingRankBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingRankBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the FrameLayout root and not the
    // parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.balloon_popping_rank_ball, parent, false);
    // Because addView is called on parent directly, attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For the cast in the return, rootView must be the FrameLayout root of this layout. Since
   * findViewById searches the whole subtree, the thirteen children may sit at any depth below it.
   */
  @NonNull
  public static BalloonPoppingRankBallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    // A failure on any id skips every lookup after it, so a call reports at most one missing view
    // even when several are absent.
    missingId: {
      id = R.id.ballRankRv;
      RecyclerView ballRankRv = rootView.findViewById(id);
      if (ballRankRv == null) {
        break missingId;
      }

      id = R.id.curAvatarSd;
      SimpleDraweeView curAvatarSd = rootView.findViewById(id);
      if (curAvatarSd == null) {
        break missingId;
      }

      id = R.id.curMemberLayout;
      ConstraintLayout curMemberLayout = rootView.findViewById(id);
      if (curMemberLayout == null) {
        break missingId;
      }

      id = R.id.curUserNameTv;
      TextView curUserNameTv = rootView.findViewById(id);
      if (curUserNameTv == null) {
        break missingId;
      }

      id = R.id.errorHintTv;
      TextView errorHintTv = rootView.findViewById(id);
      if (errorHintTv == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.genderIv;
      ImageView genderIv = rootView.findViewById(id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.giftCountTv;
      TextView giftCountTv = rootView.findViewById(id);
      if (giftCountTv == null) {
        break missingId;
      }

      id = R.id.giftIconIv;
      SimpleDraweeView giftIconIv = rootView.findViewById(id);
      if (giftIconIv == null) {
        break missingId;
      }

      id = R.id.giftIconLl;
      LinearLayout giftIconLl = rootView.findViewById(id);
      if (giftIconLl == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = rootView.findViewById(id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.sdVip;
      SimpleDraweeView sdVip = rootView.findViewById(id);
      if (sdVip == null) {
        break missingId;
      }

      // The arguments are positional and several share a type: four TextView, three
      // SimpleDraweeView and two ImageView. Their order must therefore match the constructor's
      // parameters exactly.
      return new BalloonPoppingRankBallBinding((FrameLayout) rootView, ballRankRv, curAvatarSd,
          curMemberLayout, curUserNameTv, errorHintTv, errorIcon, genderIv, giftCountTv, giftIconIv,
          giftIconLl, noDataLayout, rankTv, sdVip);
    }
    // Example: if rankTv is the only absent id, the eleven lookups before it succeed, id holds
    // R.id.rankTv, sdVip is never looked up, and the message names rankTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
