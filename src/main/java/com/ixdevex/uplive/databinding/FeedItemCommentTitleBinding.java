/*
 * Binds the feed_item_comment_title layout, a LinearLayout root with a single commentCount text
 * view. inflate creates the layout and bind resolves that one id. When the view is absent, bind
 * throws a NullPointerException that names the id.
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

public final class FeedItemCommentTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commentCount;

    private FeedItemCommentTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView commentCount) {
        this.rootView = rootView;
        this.commentCount = commentCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach; the parent only provides layout params, and
        // attaching is done by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.feed_item_comment_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedItemCommentTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // With one lookup, a break here always means commentCount was not found.
        missingId: {
            id = R.id.commentCount;
            TextView commentCount = rootView.findViewById(id);
            if (commentCount == null) {
                break missingId;
            }

            // The root is cast, not searched, so bind must receive the layout's LinearLayout root.
            return new FeedItemCommentTitleBinding((LinearLayout) rootView, commentCount);
        }
        // The message carries the resource name, ending in :id/commentCount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
