/*
 * Binds the video_item_comment layout, a RelativeLayout row with avatar and VIP cover images, a
 * VipGradeTagView, an avatar frame, a name container and four text views. inflate builds the tree
 * and calls bind, which resolves nine children by ID in a fixed order; the first one missing stops
 * the lookup and is reported by name in a NullPointerException. On success every field is non-null
 * and fixed for the binding's lifetime, so callers can fill them without null checks.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class VideoItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentNameFlag;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final LinearLayout layoutCommentName;

  @NonNull
  public final SimpleDraweeView sdAvatar;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final VipGradeTagView vipGradeTagView;

  private VideoItemCommentBinding(@NonNull RelativeLayout root, @NonNull TextView commentContent,
      @NonNull TextView commentName, @NonNull TextView commentNameFlag,
      @NonNull TextView commentTime, @NonNull FrameLayout flAvatar,
      @NonNull LinearLayout layoutCommentName, @NonNull SimpleDraweeView sdAvatar,
      @NonNull SimpleDraweeView sdVipCover, @NonNull VipGradeTagView vipGradeTagView) {
    this.root = root;
    this.commentContent = commentContent;
    this.commentName = commentName;
    this.commentNameFlag = commentNameFlag;
    this.commentTime = commentTime;
    this.flAvatar = flAvatar;
    this.layoutCommentName = layoutCommentName;
    this.sdAvatar = sdAvatar;
    this.sdVipCover = sdVipCover;
    this.vipGradeTagView = vipGradeTagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and addView
    // below runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemCommentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that a break leaves it holding the failing ID, which
    // the message below turns into a name; the lookups run in this order, so when two views are
    // missing only the earlier one, such as commentName before sdAvatar, is reported.
    int id;
    missingId: {
      id = R.id.commentContent;
      TextView commentContent = (TextView) rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentName;
      TextView commentName = (TextView) rootView.findViewById(id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.commentNameFlag;
      TextView commentNameFlag = (TextView) rootView.findViewById(id);
      if (commentNameFlag == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = (TextView) rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = (FrameLayout) rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.layoutCommentName;
      LinearLayout layoutCommentName = (LinearLayout) rootView.findViewById(id);
      if (layoutCommentName == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      SimpleDraweeView sdAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = (SimpleDraweeView) rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view under this ID is not a VipGradeTagView.
      id = R.id.vipGradeTagView;
      VipGradeTagView vipGradeTagView = (VipGradeTagView) rootView.findViewById(id);
      if (vipGradeTagView == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout rather than looked up, so it has no ID check.
      return new VideoItemCommentBinding((RelativeLayout) rootView, commentContent, commentName,
          commentNameFlag, commentTime, flAvatar, layoutCommentName, sdAvatar, sdVipCover,
          vipGradeTagView);
    }
    // Reached only by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
