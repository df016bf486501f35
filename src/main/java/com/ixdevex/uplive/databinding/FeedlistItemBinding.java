/*
 * Holds typed references to the views of one feedlist_item layout, whose root is a LinearLayout.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass the root to
 * bind. bind resolves thirty child ids in order, then hands them and the root to the private
 * constructor. contentLayout is not looked up; it is the root itself, so the class exposes
 * thirty-one public views. Any missing id makes bind throw a NullPointerException naming the first
 * one absent, and no instance is created.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ExpandableTextView;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FeedlistItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as contentLayout, since bind casts the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget carrying R.id.divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout avatarLayout;

    @NonNull
    public final FrameLayout parentLayout;

    @NonNull
    public final FrameLayout followLayout;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final ImageView likeImage;

    /**
     * Bound from R.id.ivLikeAni, a separate view from likeImage at R.id.ivLike.
     */
    @NonNull
    public final ImageView likeAnimImage;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final ImageView replyImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final LinearLayout focusLayout;

    @NonNull
    public final LinearLayout officialAuthLayout;

    /**
     * Bound from R.id.liveFlagSd.
     */
    @NonNull
    public final SimpleDraweeView liveFlagDraweeView;

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final LinearLayout likeLayout;

    /**
     * Not looked up by id: bind casts the root to LinearLayout and stores it here as well as in
     * rootView, so changes made through this field act on the root.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final SimpleDraweeView avatarDraweeView;

    @NonNull
    public final SimpleDraweeView vipCoverDraweeView;

    /**
     * Bound from R.id.topOrHotSd.
     */
    @NonNull
    public final SimpleDraweeView topOrHotDraweeView;

    @NonNull
    public final TextView commentNumText;

    /**
     * Bound from R.id.tvContent.
     */
    @NonNull
    public final ExpandableTextView contentText;

    @NonNull
    public final TextView likeNumText;

    @NonNull
    public final TextView shareNumText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    /**
     * Bound from R.id.txtFocus, while focusLayout comes from R.id.layoutFocus.
     */
    @NonNull
    public final TextView focusText;

    @NonNull
    public final VipGradeTagView vipGradeTagView;

    /**
     * After commentNumText, the parameters run contentText, likeNumText, nameText, shareNumText.
     * That matches the lookup order in bind but not the field declarations. Callers pass arguments
     * by position, so same-typed TextViews given in the wrong order would compile and land in the
     * wrong fields.
     */
    private FeedlistItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull FrameLayout avatarLayout, @NonNull FrameLayout parentLayout,
            @NonNull FrameLayout followLayout, @NonNull ImageView addImage,
            @NonNull ImageView likeImage, @NonNull ImageView likeAnimImage,
            @NonNull ImageView moreImage, @NonNull ImageView replyImage,
            @NonNull ImageView shareImage, @NonNull LinearLayout focusLayout,
            @NonNull LinearLayout officialAuthLayout,
            @NonNull SimpleDraweeView liveFlagDraweeView,
            @NonNull LinearLayout commentLayout, @NonNull LinearLayout likeLayout,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout shareLayout,
            @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout topLayout,
            @NonNull SimpleDraweeView avatarDraweeView,
            @NonNull SimpleDraweeView vipCoverDraweeView,
            @NonNull SimpleDraweeView topOrHotDraweeView,
            @NonNull TextView commentNumText,
            @NonNull ExpandableTextView contentText, @NonNull TextView likeNumText,
            @NonNull TextView nameText, @NonNull TextView shareNumText,
            @NonNull TextView statusText, @NonNull TextView timeText,
            @NonNull TextView focusText, @NonNull VipGradeTagView vipGradeTagView) {
        this.rootView = rootView;
        this.divider = divider;
        this.avatarLayout = avatarLayout;
        this.parentLayout = parentLayout;
        this.followLayout = followLayout;
        this.addImage = addImage;
        this.likeImage = likeImage;
        this.likeAnimImage = likeAnimImage;
        this.moreImage = moreImage;
        this.replyImage = replyImage;
        this.shareImage = shareImage;
        this.focusLayout = focusLayout;
        this.officialAuthLayout = officialAuthLayout;
        this.liveFlagDraweeView = liveFlagDraweeView;
        this.commentLayout = commentLayout;
        this.likeLayout = likeLayout;
        this.contentLayout = contentLayout;
        this.shareLayout = shareLayout;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.avatarDraweeView = avatarDraweeView;
        this.vipCoverDraweeView = vipCoverDraweeView;
        this.topOrHotDraweeView = topOrHotDraweeView;
        this.commentNumText = commentNumText;
        this.contentText = contentText;
        this.likeNumText = likeNumText;
        this.shareNumText = shareNumText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.focusText = focusText;
        this.vipGradeTagView = vipGradeTagView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching.
     */
    @NonNull
    public static FeedlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedlistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params but never attached by the inflater. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.feedlist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedlistItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // A failed check breaks out of this block with id still set to that lookup's id, skipping
        // the constructor. For example, if R.id.divider is found but R.id.flAvatar is not, id is
        // R.id.flAvatar when the throw below builds its message.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.flAvatar;
            FrameLayout avatarLayout = rootView.findViewById(id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.flParent;
            FrameLayout parentLayout = rootView.findViewById(id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.followLayout;
            FrameLayout followLayout = rootView.findViewById(id);
            if (followLayout == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView addImage = rootView.findViewById(id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView likeImage = rootView.findViewById(id);
            if (likeImage == null) {
                break missingId;
            }

            id = R.id.ivLikeAni;
            ImageView likeAnimImage = rootView.findViewById(id);
            if (likeAnimImage == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.ivReply;
            ImageView replyImage = rootView.findViewById(id);
            if (replyImage == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView shareImage = rootView.findViewById(id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.layoutFocus;
            LinearLayout focusLayout = rootView.findViewById(id);
            if (focusLayout == null) {
                break missingId;
            }

            id = R.id.layoutOfficialAuth;
            LinearLayout officialAuthLayout = rootView.findViewById(id);
            if (officialAuthLayout == null) {
                break missingId;
            }

            id = R.id.liveFlagSd;
            SimpleDraweeView liveFlagDraweeView = rootView.findViewById(id);
            if (liveFlagDraweeView == null) {
                break missingId;
            }

            id = R.id.llComment;
            LinearLayout commentLayout = rootView.findViewById(id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.llLike;
            LinearLayout likeLayout = rootView.findViewById(id);
            if (likeLayout == null) {
                break missingId;
            }

            // The root is cast rather than searched, between the llLike and llShare checks. A root
            // that is not a LinearLayout throws ClassCastException here, but only after the first
            // fifteen lookups have passed.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.llShare;
            LinearLayout shareLayout = rootView.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.sdAvatar;
            SimpleDraweeView avatarDraweeView = rootView.findViewById(id);
            if (avatarDraweeView == null) {
                break missingId;
            }

            id = R.id.sdVipCover;
            SimpleDraweeView vipCoverDraweeView = rootView.findViewById(id);
            if (vipCoverDraweeView == null) {
                break missingId;
            }

            id = R.id.topOrHotSd;
            SimpleDraweeView topOrHotDraweeView = rootView.findViewById(id);
            if (topOrHotDraweeView == null) {
                break missingId;
            }

            id = R.id.tvCommentNum;
            TextView commentNumText = rootView.findViewById(id);
            if (commentNumText == null) {
                break missingId;
            }

            id = R.id.tvContent;
            // The null check cannot catch a plain TextView at R.id.tvContent. Such a view throws
            // ClassCastException at this assignment instead of the missing-view error.
            ExpandableTextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvLikeNum;
            TextView likeNumText = rootView.findViewById(id);
            if (likeNumText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvShareNum;
            TextView shareNumText = rootView.findViewById(id);
            if (shareNumText == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.txtFocus;
            TextView focusText = rootView.findViewById(id);
            if (focusText == null) {
                break missingId;
            }

            id = R.id.vipGradeTagView;
            // The last of the thirty checks; only after it passes is an instance built.
            VipGradeTagView vipGradeTagView = rootView.findViewById(id);
            if (vipGradeTagView == null) {
                break missingId;
            }

            // nameText precedes shareNumText here to match the constructor's parameters.
            // contentLayout is the cast root, so it and the first argument are the same object.
            return new FeedlistItemBinding((LinearLayout) rootView, divider, avatarLayout,
                    parentLayout, followLayout, addImage, likeImage, likeAnimImage, moreImage,
                    replyImage, shareImage, focusLayout, officialAuthLayout, liveFlagDraweeView,
                    commentLayout, likeLayout, contentLayout, shareLayout, bottomLayout, topLayout,
                    avatarDraweeView, vipCoverDraweeView, topOrHotDraweeView, commentNumText,
                    contentText, likeNumText, nameText, shareNumText, statusText, timeText,
                    focusText, vipGradeTagView);
        }
        // Reached only through a break, with id from the failed lookup; getResourceName gives its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
