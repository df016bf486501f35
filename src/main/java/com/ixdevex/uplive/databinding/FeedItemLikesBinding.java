/*
 * Binds the feed_item_likes layout: a LinearLayout root that holds the feedLikeCount text view and
 * the feedLikeList StackedLinearLayout. inflate creates the views and bind finds feedLikeCount
 * first, then feedLikeList. If both are absent only feedLikeCount is reported, because the first
 * failed lookup ends the search. The binding holds only these references and the root.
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
import com.ixdevex.uplive.widget.StackedLinearLayout;

public final class FeedItemLikesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView feedLikeCount;

    @NonNull
    public final StackedLinearLayout feedLikeList;

    private FeedItemLikesBinding(@NonNull LinearLayout rootView, @NonNull TextView feedLikeCount,
            @NonNull StackedLinearLayout feedLikeList) {
        this.rootView = rootView;
        this.feedLikeCount = feedLikeCount;
        this.feedLikeList = feedLikeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedItemLikesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedItemLikesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent only supplies layout params, and addView below attaches
        // when asked.
        View root = inflater.inflate(R.layout.feed_item_likes, parent, false);
        // A true attachToParent with a null parent throws at addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedItemLikesBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // A break skips the return and carries the failed id to the error path below.
        missingId: {
            id = R.id.feedLikeCount;
            TextView feedLikeCount = rootView.findViewById(id);
            if (feedLikeCount == null) {
                break missingId;
            }

            id = R.id.feedLikeList;
            StackedLinearLayout feedLikeList = rootView.findViewById(id);
            if (feedLikeList == null) {
                break missingId;
            }

            // Both lookups succeeded; the cast requires the root to be the layout's LinearLayout.
            return new FeedItemLikesBinding((LinearLayout) rootView, feedLikeCount, feedLikeList);
        }
        // The name comes in package:id/entry form, for example ending in :id/feedLikeList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
