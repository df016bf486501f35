/*
 * Gives typed access to the feed_item_user layout: a ConstraintLayout root with a gender
 * ImageView, a name row, two SimpleDraweeView image views, name and sign text views, and a
 * VipGradeTagView. Both inflate overloads create the layout and pass the root to bind. bind looks
 * up the seven children in the order of the fields and builds the binding only when all seven are
 * found. Otherwise it throws a NullPointerException that names the first id with no view.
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
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FeedItemUserBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so another root
     * type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final SimpleDraweeView sdAvatar;

    /**
     * A second drawee view, separate from sdAvatar, found under the id sdVipCover.
     */
    @NonNull
    public final SimpleDraweeView sdVipCover;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final VipGradeTagView vipGradeTagView;

    private FeedItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGender,
            @NonNull LinearLayout layoutName, @NonNull SimpleDraweeView sdAvatar,
            @NonNull SimpleDraweeView sdVipCover, @NonNull TextView tvName, @NonNull TextView tvSign,
            @NonNull VipGradeTagView vipGradeTagView) {
        this.rootView = rootView;
        this.ivGender = ivGender;
        this.layoutName = layoutName;
        this.sdAvatar = sdAvatar;
        this.sdVipCover = sdVipCover;
        this.tvName = tvName;
        this.tvSign = tvSign;
        this.vipGradeTagView = vipGradeTagView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root has no container layout params until it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedItemUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only shapes the layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.feed_item_user, parent, false);
        // addView is called on parent directly, so attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedItemUserBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block with id naming that view, so only the first
        // missing view in lookup order is reported.
        missingId: {
            id = R.id.ivGender;
            ImageView ivGender = rootView.findViewById(id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.layoutName;
            LinearLayout layoutName = rootView.findViewById(id);
            if (layoutName == null) {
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

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSign;
            TextView tvSign = rootView.findViewById(id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.vipGradeTagView;
            VipGradeTagView vipGradeTagView = rootView.findViewById(id);
            if (vipGradeTagView == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeed; the root is cast rather than searched, so
            // bind needs the layout's own root.
            return new FeedItemUserBinding((ConstraintLayout) rootView, ivGender, layoutName,
                    sdAvatar, sdVipCover, tvName, tvSign, vipGradeTagView);
        }
        // Resolves the failed id to its resource name; for example, a missing tvSign view yields a
        // message ending in :id/tvSign.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
