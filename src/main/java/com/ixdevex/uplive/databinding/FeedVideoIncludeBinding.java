/*
 * Holds typed references to the views of the feed_video_include layout, whose root is a
 * ScrollDownFinishView. The inflate overloads inflate that layout, optionally add it to a parent,
 * and hand the root to bind. bind looks up each child by id and then builds the instance through
 * the private constructor. bind is the only path that creates an instance, so every public field
 * is set once and is non-null afterwards. A layout that lacks any required id makes bind throw a
 * NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.player.TextureRenderView;
import com.ixdevex.uplive.widget.ScrollDownFinishView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FeedVideoIncludeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as scrollDownView, since bind casts the root view
     * for both.
     */
    @NonNull
    private final ScrollDownFinishView rootView;

    @NonNull
    public final FrameLayout coverLayout;

    @NonNull
    public final FrameLayout videoChildLayout;

    /**
     * Not looked up by id: bind casts the root view itself, so this field and getRoot return one
     * view.
     */
    @NonNull
    public final ScrollDownFinishView scrollDownView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView feedListBgImage;

    @NonNull
    public final FrameLayout likeAnimLayout;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final SimpleDraweeView coverDraweeView;

    @NonNull
    public final TextureRenderView textureView;

    @NonNull
    public final TextView markText;

    private FeedVideoIncludeBinding(@NonNull ScrollDownFinishView rootView,
            @NonNull FrameLayout coverLayout, @NonNull FrameLayout videoChildLayout,
            @NonNull ScrollDownFinishView scrollDownView, @NonNull ImageView coverImage,
            @NonNull ImageView feedListBgImage, @NonNull FrameLayout likeAnimLayout,
            @NonNull ProgressBar loadingProgress, @NonNull SimpleDraweeView coverDraweeView,
            @NonNull TextureRenderView textureView, @NonNull TextView markText) {
        this.rootView = rootView;
        this.coverLayout = coverLayout;
        this.videoChildLayout = videoChildLayout;
        this.scrollDownView = scrollDownView;
        this.coverImage = coverImage;
        this.feedListBgImage = feedListBgImage;
        this.likeAnimLayout = likeAnimLayout;
        this.loadingProgress = loadingProgress;
        this.coverDraweeView = coverDraweeView;
        this.textureView = textureView;
        this.markText = markText;
    }

    @Override
    @NonNull
    public ScrollDownFinishView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FeedVideoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedVideoIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false, so the root's layout params are built
        // for that parent type while attaching stays with the code below. When attachToParent is
        // true, parent must be non-null or parent.addView fails.
        View root = inflater.inflate(R.layout.feed_video_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the root has already been added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static FeedVideoIncludeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // A failed check breaks out of this labelled block with id still holding the id that
        // failed, skipping the constructor and reaching the throw below. Checks run in the order
        // written, so only the first missing view is reported. For example, if flCover exists but
        // flVideoChild does not, id is R.id.flVideoChild at the break.
        missingId: {
            id = R.id.flCover;
            FrameLayout coverLayout = rootView.findViewById(id);
            if (coverLayout == null) {
                break missingId;
            }

            id = R.id.flVideoChild;
            FrameLayout videoChildLayout = rootView.findViewById(id);
            if (videoChildLayout == null) {
                break missingId;
            }

            // The root is cast rather than searched, so a root that is not a ScrollDownFinishView
            // throws ClassCastException here instead of the missing-view error. Because this cast
            // comes after the first two lookups, a missing flCover or flVideoChild is still
            // reported first.
            ScrollDownFinishView scrollDownView = (ScrollDownFinishView) rootView;

            id = R.id.ivCover;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.ivFeedListBg;
            ImageView feedListBgImage = rootView.findViewById(id);
            if (feedListBgImage == null) {
                break missingId;
            }

            id = R.id.likeAnimLayout;
            FrameLayout likeAnimLayout = rootView.findViewById(id);
            if (likeAnimLayout == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar loadingProgress = rootView.findViewById(id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.sdCover;
            SimpleDraweeView coverDraweeView = rootView.findViewById(id);
            if (coverDraweeView == null) {
                break missingId;
            }

            id = R.id.textureView;
            TextureRenderView textureView = rootView.findViewById(id);
            if (textureView == null) {
                break missingId;
            }

            id = R.id.tvMark;
            TextView markText = rootView.findViewById(id);
            if (markText == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The root is cast again for the
            // rootView field, giving the same object as scrollDownView.
            return new FeedVideoIncludeBinding((ScrollDownFinishView) rootView, coverLayout,
                    videoChildLayout, scrollDownView, coverImage, feedListBgImage, likeAnimLayout,
                    loadingProgress, coverDraweeView, textureView, markText);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
