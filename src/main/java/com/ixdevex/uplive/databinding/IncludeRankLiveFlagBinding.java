/*
 * Wraps a LinearLayout-rooted layout holding a TextView and a SimpleDraweeView. inflate inflates
 * detached and attaches to parent only on request. bind then finds both children in order and
 * throws with the resource name of the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class IncludeRankLiveFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAttention;

  @NonNull
  public final SimpleDraweeView ivLiveFlag;

  /**
   * Refers to the root itself, not a child; bind fills it from the same cast as rootView.
   */
  @NonNull
  public final LinearLayout layout;

  private IncludeRankLiveFlagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAttention, @NonNull SimpleDraweeView ivLiveFlag,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.addAttention = addAttention;
    this.ivLiveFlag = ivLiveFlag;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankLiveFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankLiveFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by inflate, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.include_rank_live_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRankLiveFlagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addAttention;
      TextView addAttention = rootView.findViewById(id);
      if (addAttention == null) {
        break missingId;
      }

      id = R.id.ivLiveFlag;
      SimpleDraweeView ivLiveFlag = rootView.findViewById(id);
      if (ivLiveFlag == null) {
        break missingId;
      }

      // Unlike in IncludeRankContributionBinding, the cast comes after the lookups, so missing
      // children are reported before a wrong root type.
      LinearLayout layout = (LinearLayout) rootView;

      return new IncludeRankLiveFlagBinding((LinearLayout) rootView, addAttention, ivLiveFlag,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
