/*
 * Keeps typed references to the views of the live_end_watch layout, so callers need no lookups of
 * their own. Both inflate overloads create the layout and pass its root to bind. bind can also be
 * called directly on a view that is already inflated. Every field is set once in the constructor,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveEndWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnAttention;

  @NonNull
  public final ImageView ivAvatarCover;

  @NonNull
  public final LinearLayout llCloseEnd;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SimpleDraweeView sdBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecommendTitle;

  private LiveEndWatchBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnAttention,
      @NonNull ImageView ivAvatarCover, @NonNull LinearLayout llCloseEnd,
      @NonNull RelativeLayout rootContainer, @NonNull RecyclerView rvRecommend,
      @NonNull SimpleDraweeView sdBg, @NonNull TextView tvNum,
      @NonNull TextView tvRecommendTitle) {
    this.rootLayout = rootLayout;
    this.btnAttention = btnAttention;
    this.ivAvatarCover = ivAvatarCover;
    this.llCloseEnd = llCloseEnd;
    this.rootContainer = rootContainer;
    this.rvRecommend = rvRecommend;
    this.sdBg = sdBg;
    this.tvNum = tvNum;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveEndWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the layout_ attributes on the XML root are ignored until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEndWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so bind always gets the inflated root itself. If attachToParent is
    // true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_end_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEndWatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the view that was not
    // found. If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btnAttention;
      Button btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.ivAvatarCover;
      ImageView ivAvatarCover = rootView.findViewById(id);
      if (ivAvatarCover == null) {
        break missingId;
      }

      id = R.id.llCloseEnd;
      LinearLayout llCloseEnd = rootView.findViewById(id);
      if (llCloseEnd == null) {
        break missingId;
      }

      // The root is the container, so no lookup is needed. A root that is not a RelativeLayout
      // throws ClassCastException here, and id is left unchanged.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.sdBg;
      SimpleDraweeView sdBg = rootView.findViewById(id);
      if (sdBg == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      return new LiveEndWatchBinding((RelativeLayout) rootView, btnAttention, ivAvatarCover,
          llCloseEnd, rootContainer, rvRecommend, sdBg, tvNum, tvRecommendTitle);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
