/*
 * Binds the video_gift_rank_item layout: a RelativeLayout root holding an avatar frame, two avatar
 * images and the gift, name and rank text views. inflate builds the tree and hands it to bind,
 * which looks up each child by ID and fails with a NullPointerException naming the first ID it
 * cannot find. Callers then use the public final fields, which stay fixed for the binding's
 * lifetime.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class VideoGiftRankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final SimpleDraweeView sdAvatar;

  @NonNull
  public final SimpleDraweeView sdRankAvatar;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private VideoGiftRankItemBinding(@NonNull RelativeLayout root, @NonNull FrameLayout flAvatar,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rootRelative,
      @NonNull SimpleDraweeView sdAvatar, @NonNull SimpleDraweeView sdRankAvatar,
      @NonNull TextView tvGift, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.root = root;
    this.flAvatar = flAvatar;
    this.rlLeft = rlLeft;
    this.rootRelative = rootRelative;
    this.sdAvatar = sdAvatar;
    this.sdRankAvatar = sdRankAvatar;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoGiftRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGiftRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view, so parent only provides layout
    // parameters; attaching happens just below, and with attachToParent true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.video_gift_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGiftRankItemBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break out of the labeled block, it still
    // holds the ID that failed; for example, if tvName is absent, id equals R.id.tvName when the
    // exception is built.
    int id;
    missingId: {
      id = R.id.flAvatar;
      FrameLayout flAvatar = (FrameLayout) rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = (RelativeLayout) rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      // rootRelative is the root view itself, not a looked-up child, so it needs no null check; a
      // root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout rootRelative = (RelativeLayout) rootView;

      id = R.id.sdAvatar;
      SimpleDraweeView sdAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdRankAvatar;
      SimpleDraweeView sdRankAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (sdRankAvatar == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = (TextView) rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      return new VideoGiftRankItemBinding((RelativeLayout) rootView, flAvatar, rlLeft,
          rootRelative, sdAvatar, sdRankAvatar, tvGift, tvName, tvRank);
    }
    // Only reached through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
