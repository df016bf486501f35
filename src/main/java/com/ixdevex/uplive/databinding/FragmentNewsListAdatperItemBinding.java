/*
 * Binds one row layout, fragment_news_list_adatper_item: a ConstraintLayout with a cover image in
 * a SimpleDraweeView and two text views. inflate delegates to bind, which checks ivInfoCover,
 * tvNewsInfo and tvTitle in that order and throws a NullPointerException naming the first absent
 * one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentNewsListAdatperItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * A Fresco SimpleDraweeView found under id ivInfoCover.
     */
    @NonNull
    public final SimpleDraweeView cover;

    @NonNull
    public final TextView newsInfo;

    @NonNull
    public final TextView title;

    private FragmentNewsListAdatperItemBinding(@NonNull ConstraintLayout root,
            @NonNull SimpleDraweeView cover, @NonNull TextView newsInfo, @NonNull TextView title) {
        this.root = root;
        this.cover = cover;
        this.newsInfo = newsInfo;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewsListAdatperItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsListAdatperItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the row the parent's layout parameters;
        // attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.fragment_news_list_adatper_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsListAdatperItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each id is assigned before its lookup, so on a break id names the view that failed. With
        // tvNewsInfo missing, the message names tvNewsInfo and tvTitle is never checked.
        missingId: {
            id = R.id.ivInfoCover;
            SimpleDraweeView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.tvNewsInfo;
            TextView newsInfo = rootView.findViewById(id);
            if (newsInfo == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // All three lookups succeeded; rootView must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new FragmentNewsListAdatperItemBinding((ConstraintLayout) rootView, cover,
                    newsInfo, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
