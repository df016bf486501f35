/*
 * Wraps the feed_item_comment_empty layout, which exposes no child views, so the binding carries
 * only its LinearLayout root. inflate builds the layout, and bind checks the root and casts it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FeedItemCommentEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FeedItemCommentEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; the parent only supplies layout params, and addView below
        // attaches on request with a non-null parent.
        View root = inflater.inflate(R.layout.feed_item_comment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedItemCommentEmptyBinding bind(@NonNull View rootView) {
        // With no child ids to look up, this check is the only validation, and a null root fails
        // here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new FeedItemCommentEmptyBinding((LinearLayout) rootView);
    }
}
