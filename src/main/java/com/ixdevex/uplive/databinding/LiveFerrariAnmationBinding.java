/*
 * Holds typed references to the views of the live_ferrari_anmation layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up eight child views by id in a
 * fixed order and hands them to the private constructor. A binding therefore exists only when
 * every one of those views was found; otherwise bind throws before creating an instance.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.ShimmerLayout;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveFerrariAnmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled from a view id that differs from its name; for example
   * enterContent comes from R.id.ivEnterContent and contentFrame from R.id.rlContent.
   */
  @NonNull
  public final TextView enterContent;

  @NonNull
  public final SimpleDraweeView userInfo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SimpleDraweeView vipCoverImage;

  @NonNull
  public final ShimmerLayout ferrariEnterShimmer;

  @NonNull
  public final VipGradeTagView vipGradeView;

  private LiveFerrariAnmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterContent, @NonNull SimpleDraweeView userInfo,
      @NonNull TextView userName, @NonNull LinearLayout content,
      @NonNull FrameLayout contentFrame, @NonNull SimpleDraweeView vipCoverImage,
      @NonNull ShimmerLayout ferrariEnterShimmer, @NonNull VipGradeTagView vipGradeView) {
    this.rootView = rootView;
    this.enterContent = enterContent;
    this.userInfo = userInfo;
    this.userName = userName;
    this.content = content;
    this.contentFrame = contentFrame;
    this.vipCoverImage = vipCoverImage;
    this.ferrariEnterShimmer = ferrariEnterShimmer;
    this.vipGradeView = vipGradeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFerrariAnmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFerrariAnmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_ferrari_anmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFerrariAnmationBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Each step assigns id before the lookup, so on a break out of this block id still names the
    // view that was not found. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.ivEnterContent;
      TextView enterContent = rootView.findViewById(id);
      if (enterContent == null) {
        break missingId;
      }

      id = R.id.ivUserInfo;
      SimpleDraweeView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.ivUserName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rlContent;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView vipCoverImage = rootView.findViewById(id);
      if (vipCoverImage == null) {
        break missingId;
      }

      id = R.id.slFerrariEnter;
      ShimmerLayout ferrariEnterShimmer = rootView.findViewById(id);
      if (ferrariEnterShimmer == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeTagView vipGradeView = rootView.findViewById(id);
      if (vipGradeView == null) {
        break missingId;
      }

      // The cast assumes the passed view is the LinearLayout root; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new LiveFerrariAnmationBinding((LinearLayout) rootView, enterContent, userInfo,
          userName, content, contentFrame, vipCoverImage, ferrariEnterShimmer, vipGradeView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
