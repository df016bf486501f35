/*
 * Binds the family_member_rank_top_three layout: a ConstraintLayout root holding two LinearLayout
 * containers, two TextViews, three ImageViews and three Fresco SimpleDraweeView views. bind
 * resolves all ten children by id in a fixed order and stops at the first missing one, so the
 * holder is built only from a complete layout. inflate creates the layout from the resource and
 * passes the root to bind. The resulting object only exposes the found views as final fields.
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

public final class FamilyMemberRankTopThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout gradeContainer;

  @NonNull
  public final TextView memberHotTv;

  @NonNull
  public final ImageView memberRankContentBg;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final ImageView rankingIcon;

  /**
   * sdVip, userAvatar and userLiveAni are Fresco SimpleDraweeView instances, which load their
   * images from a URI through the drawee pipeline.
   */
  @NonNull
  public final SimpleDraweeView sdVip;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final ImageView userAvatarCover;

  @NonNull
  public final SimpleDraweeView userLiveAni;

  @NonNull
  public final TextView userName;

  /**
   * The constructor takes the views in the same order as the fields and is private, so instances
   * come only from bind.
   */
  private FamilyMemberRankTopThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout gradeContainer, @NonNull TextView memberHotTv,
      @NonNull ImageView memberRankContentBg, @NonNull LinearLayout nameContainer,
      @NonNull ImageView rankingIcon, @NonNull SimpleDraweeView sdVip,
      @NonNull SimpleDraweeView userAvatar, @NonNull ImageView userAvatarCover,
      @NonNull SimpleDraweeView userLiveAni, @NonNull TextView userName) {
    this.rootView = rootView;
    this.gradeContainer = gradeContainer;
    this.memberHotTv = memberHotTv;
    this.memberRankContentBg = memberRankContentBg;
    this.nameContainer = nameContainer;
    this.rankingIcon = rankingIcon;
    this.sdVip = sdVip;
    this.userAvatar = userAvatar;
    this.userAvatarCover = userAvatarCover;
    this.userLiveAni = userLiveAni;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberRankTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberRankTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated against parent but not attached, so the root gets parent's layout
    // parameters. Attaching happens in the next step only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.family_member_rank_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberRankTopThreeBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // Lookups run in the order gradeContainer through userName. If, say, rankingIcon and userName
    // are both absent, the exception names rankingIcon, because the first failed check exits the
    // block.
    missingId: {
      id = R.id.gradeContainer;
      LinearLayout gradeContainer = rootView.findViewById(id);
      if (gradeContainer == null) {
        break missingId;
      }

      id = R.id.memberHotTv;
      TextView memberHotTv = rootView.findViewById(id);
      if (memberHotTv == null) {
        break missingId;
      }

      id = R.id.memberRankContentBg;
      ImageView memberRankContentBg = rootView.findViewById(id);
      if (memberRankContentBg == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      LinearLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.rankingIcon;
      ImageView rankingIcon = rootView.findViewById(id);
      if (rankingIcon == null) {
        break missingId;
      }

      id = R.id.sdVip;
      SimpleDraweeView sdVip = rootView.findViewById(id);
      if (sdVip == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarCover;
      ImageView userAvatarCover = rootView.findViewById(id);
      if (userAvatarCover == null) {
        break missingId;
      }

      id = R.id.userLiveAni;
      SimpleDraweeView userLiveAni = rootView.findViewById(id);
      if (userLiveAni == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // after all ten lookups have succeeded.
      return new FamilyMemberRankTopThreeBinding((ConstraintLayout) rootView, gradeContainer,
          memberHotTv, memberRankContentBg, nameContainer, rankingIcon, sdVip, userAvatar,
          userAvatarCover, userLiveAni, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
