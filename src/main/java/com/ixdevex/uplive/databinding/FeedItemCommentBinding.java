/*
 * Provides typed fields for the feed_item_comment layout. Its RelativeLayout root holds comment
 * text views, an avatar FrameLayout, a name row, two SimpleDraweeView image views and a
 * VipGradeTagView. Both inflate overloads end in bind, which finds the nine children by id in
 * declaration order and builds the binding only if every lookup succeeds. The first missing id
 * stops the search and is reported by resource name in a NullPointerException, and later ids are
 * not checked.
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

public final class FeedItemCommentBinding implements ViewBinding {
    /**
     * Returned as RelativeLayout by getRoot; bind casts the given view to this type, so another
     * root type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView commentContent;

    @NonNull
    public final TextView commentName;

    @NonNull
    public final TextView commentNameFlag;

    @NonNull
    public final TextView commentTime;

    /**
     * flAvatar and sdAvatar are each looked up from the root, so neither field depends on the
     * other being found through it.
     */
    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final LinearLayout layoutCommentName;

    @NonNull
    public final SimpleDraweeView sdAvatar;

    /**
     * A second drawee view, separate from sdAvatar, found under the id sdVipCover.
     */
    @NonNull
    public final SimpleDraweeView sdVipCover;

    @NonNull
    public final VipGradeTagView vipGradeTagView;

    private FeedItemCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView commentContent, @NonNull TextView commentName,
            @NonNull TextView commentNameFlag, @NonNull TextView commentTime,
            @NonNull FrameLayout flAvatar, @NonNull LinearLayout layoutCommentName,
            @NonNull SimpleDraweeView sdAvatar, @NonNull SimpleDraweeView sdVipCover,
            @NonNull VipGradeTagView vipGradeTagView) {
        this.rootView = rootView;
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
        return rootView;
    }

    /**
     * No parent and no attach, so the root has no container layout params until the caller adds
     * it.
     */
    @NonNull
    public static FeedItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent only sizes the layout
        // params, and attaching happens below when asked.
        View root = inflater.inflate(R.layout.feed_item_comment, parent, false);
        // addView is called on parent without a null check, so attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedItemCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // A break from any lookup skips the return below and leaves id set to the view that was
        // not found, for example R.id.commentTime if only that view is absent.
        missingId: {
            id = R.id.commentContent;
            TextView commentContent = rootView.findViewById(id);
            if (commentContent == null) {
                break missingId;
            }

            id = R.id.commentName;
            TextView commentName = rootView.findViewById(id);
            if (commentName == null) {
                break missingId;
            }

            id = R.id.commentNameFlag;
            TextView commentNameFlag = rootView.findViewById(id);
            if (commentNameFlag == null) {
                break missingId;
            }

            id = R.id.commentTime;
            TextView commentTime = rootView.findViewById(id);
            if (commentTime == null) {
                break missingId;
            }

            id = R.id.flAvatar;
            FrameLayout flAvatar = rootView.findViewById(id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.layoutCommentName;
            LinearLayout layoutCommentName = rootView.findViewById(id);
            if (layoutCommentName == null) {
                break missingId;
            }

            id = R.id.sdAvatar;
            SimpleDraweeView sdAvatar = rootView.findViewById(id);
            if (sdAvatar == null) {
                break missingId;
            }

            id = R.id.sdVipCover;
            SimpleDraweeView sdVipCover = rootView.findViewById(id);
            if (sdVipCover == null) {
                break missingId;
            }

            id = R.id.vipGradeTagView;
            VipGradeTagView vipGradeTagView = rootView.findViewById(id);
            if (vipGradeTagView == null) {
                break missingId;
            }

            // Reached only when all nine views were found; the cast requires bind to receive the
            // layout's own root.
            return new FeedItemCommentBinding((RelativeLayout) rootView, commentContent,
                    commentName, commentNameFlag, commentTime, flAvatar, layoutCommentName,
                    sdAvatar, sdVipCover, vipGradeTagView);
        }
        // getResourceName gives the package:id/entry form, so the exception names the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
