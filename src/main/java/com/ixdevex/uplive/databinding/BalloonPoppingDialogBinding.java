/*
 * Binds the balloon_popping_dialog layout, a RelativeLayout root with eleven required children: a
 * Fresco SimpleDraweeView, two constraint Guidelines, a custom SimpleMarqueeView, a RecyclerView,
 * five ImageViews and a TextView. inflate builds the tree, attaching it only when asked, and then
 * calls bind. bind looks up each child once in declaration order and stops at the first null,
 * throwing with that view's resource name. A returned binding therefore has every field set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.balloon.view.SimpleMarqueeView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class BalloonPoppingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView balloonAnimSd;

  /**
   * Guidelines draw nothing but are still required here, so removing either from the layout makes
   * bind throw even if nothing else changes.
   */
  @NonNull
  public final Guideline beginLine;

  @NonNull
  public final SimpleMarqueeView broadcastTv;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final ImageView titleIv;

  private BalloonPoppingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView balloonAnimSd, @NonNull Guideline beginLine,
      @NonNull SimpleMarqueeView broadcastTv, @NonNull Guideline endLine,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull RecyclerView mRecycleView, @NonNull ImageView moreIcon, @NonNull ImageView rankIcon,
      @NonNull TextView rankTv, @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.balloonAnimSd = balloonAnimSd;
    this.beginLine = beginLine;
    this.broadcastTv = broadcastTv;
    this.endLine = endLine;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.mRecycleView = mRecycleView;
    this.moreIcon = moreIcon;
    this.rankIcon = rankIcon;
    this.rankTv = rankTv;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create LayoutParams for that
    // parent's type, which addView then uses. Inflating with a null parent drops the root's
    // layout_ attributes.
    View root = inflater.inflate(R.layout.balloon_popping_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup. For example, if beginLine and endLine are both
    // missing, the break happens at beginLine and only that name is reported.
    missingId: {
      id = R.id.balloonAnimSd;
      SimpleDraweeView balloonAnimSd = rootView.findViewById(id);
      if (balloonAnimSd == null) {
        break missingId;
      }

      id = R.id.beginLine;
      Guideline beginLine = rootView.findViewById(id);
      if (beginLine == null) {
        break missingId;
      }

      id = R.id.broadcastTv;
      // SimpleMarqueeView is a custom class; the XML element with this ID must be that type or a
      // subclass, or the assignment throws ClassCastException.
      SimpleMarqueeView broadcastTv = rootView.findViewById(id);
      if (broadcastTv == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = rootView.findViewById(id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.rankIcon;
      ImageView rankIcon = rootView.findViewById(id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = rootView.findViewById(id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.titleIv;
      ImageView titleIv = rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a RelativeLayout, matching the return
      // type of getRoot.
      return new BalloonPoppingDialogBinding((RelativeLayout) rootView, balloonAnimSd, beginLine,
          broadcastTv, endLine, imageView10, imageView11, mRecycleView, moreIcon, rankIcon, rankTv,
          titleIv);
    }
    // getResourceName returns a package:type/entry string, so the message ends with the full
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
