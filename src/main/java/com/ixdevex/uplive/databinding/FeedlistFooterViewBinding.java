/*
 * Wraps the feedlist_footer_view layout, a single TextView root that is exposed both through
 * getRoot and as footerText. There are no child ids to resolve, so bind only checks the root for
 * null and casts it. Any root that is not a TextView throws ClassCastException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

import java.util.Objects;

public final class FeedlistFooterViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, so text set here shows on the view that getRoot returns.
     */
    @NonNull
    public final TextView footerText;

    private FeedlistFooterViewBinding(@NonNull TextView rootView, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedlistFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedlistFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build matching layout params while attaching is
        // left to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.feedlist_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedlistFooterViewBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        TextView footerText = (TextView) rootView;
        return new FeedlistFooterViewBinding((TextView) rootView, footerText);
    }
}
