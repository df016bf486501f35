/*
 * Holds direct references to the views of the live_pk_pop layout, so callers reach them as typed
 * fields instead of repeated lookups. Either inflate method inflates the layout and hands the
 * result to bind. bind looks up each required child by id and passes them all to the private
 * constructor, and it can also be called directly on a view inflated elsewhere. Construction
 * either yields a binding whose every field is non-null or throws, naming the first required view
 * the tree lacks. The fields are final, so one binding stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.StackedLinearLayout;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LivePkPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flInvite;

  @NonNull
  public final FrameLayout flMatch;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot refer to one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootContent;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final LinearLayout llRankList;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final TextView pkRecent;

  @NonNull
  public final View redLine;

  @NonNull
  public final SimpleDraweeView sdLevel;

  @NonNull
  public final StackedLinearLayout slRank;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPKRestating;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  /**
   * Only reached from bind, after every lookup succeeded, so each argument is non-null when
   * stored.
   */
  private LivePkPopBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull BannerLayout bannerLayout, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flInvite, @NonNull FrameLayout flMatch, @NonNull FrameLayout rootContent,
      @NonNull ImageView ivIntro, @NonNull ImageView ivRankIcon,
      @NonNull LinearLayout llRankList, @NonNull LinearLayout llStar, @NonNull TextView pkRecent,
      @NonNull View redLine, @NonNull SimpleDraweeView sdLevel,
      @NonNull StackedLinearLayout slRank, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
      @NonNull TextView tvLevel, @NonNull TextView tvPKRestating, @NonNull TextView tvPoints,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bannerLayout = bannerLayout;
    this.flContent = flContent;
    this.flInvite = flInvite;
    this.flMatch = flMatch;
    this.rootContent = rootContent;
    this.ivIntro = ivIntro;
    this.ivRankIcon = ivRankIcon;
    this.llRankList = llRankList;
    this.llStar = llStar;
    this.pkRecent = pkRecent;
    this.redLine = redLine;
    this.sdLevel = sdLevel;
    this.slRank = slRank;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvLevel = tvLevel;
    this.tvPKRestating = tvPKRestating;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params are resolved against it. Attachment is done
    // separately below, which keeps the returned root as the layout's own root rather than the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.live_pk_pop, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id and then breaks on null, so after the block id names
    // the failing view. For example, if only tvPoints is absent, every earlier lookup succeeds, id
    // holds R.id.tvPoints and the error names it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flInvite;
      FrameLayout flInvite = rootView.findViewById(id);
      if (flInvite == null) {
        break missingId;
      }

      id = R.id.flMatch;
      FrameLayout flMatch = rootView.findViewById(id);
      if (flMatch == null) {
        break missingId;
      }

      // Casts rather than looks up, so it cannot break out of the block. A root that is not a
      // FrameLayout fails here with ClassCastException instead of the missing-view error.
      FrameLayout rootContent = (FrameLayout) rootView;

      id = R.id.ivIntro;
      ImageView ivIntro = rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ivRankIcon;
      ImageView ivRankIcon = rootView.findViewById(id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.llRankList;
      LinearLayout llRankList = rootView.findViewById(id);
      if (llRankList == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = rootView.findViewById(id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.pkRecent;
      TextView pkRecent = rootView.findViewById(id);
      if (pkRecent == null) {
        break missingId;
      }

      id = R.id.redLine;
      View redLine = rootView.findViewById(id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.sdLevel;
      SimpleDraweeView sdLevel = rootView.findViewById(id);
      if (sdLevel == null) {
        break missingId;
      }

      id = R.id.slRank;
      StackedLinearLayout slRank = rootView.findViewById(id);
      if (slRank == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPKRestating;
      TextView tvPKRestating = rootView.findViewById(id);
      if (tvPKRestating == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when none of the nineteen lookups broke out; the root is passed twice, as
      // rootView and as rootContent.
      return new LivePkPopBinding((FrameLayout) rootView, arrow, bannerLayout, flContent, flInvite,
          flMatch, rootContent, ivIntro, ivRankIcon, llRankList, llStar, pkRecent, redLine,
          sdLevel, slRank, tvDes1, tvDes2, tvLevel, tvPKRestating, tvPoints, tvRank);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
