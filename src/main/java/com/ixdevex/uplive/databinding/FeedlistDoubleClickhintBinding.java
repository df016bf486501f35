/*
 * Wraps the feedlist_double_clickhint layout, whose root is the only view exposed: bind casts the
 * root to LinearLayout and stores it both as the root and as contentLayout. With no child lookups,
 * bind never raises a missing-view error. A null root fails requireNonNull, and a root of another
 * type fails the cast.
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

import java.util.Objects;

public final class FeedlistDoubleClickhintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same LinearLayout object that rootView holds and getRoot returns.
     */
    @NonNull
    public final LinearLayout contentLayout;

    private FeedlistDoubleClickhintBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedlistDoubleClickhintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedlistDoubleClickhintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent without attaching, so the parent only shapes layout params;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.feedlist_double_clickhint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedlistDoubleClickhintBinding bind(@NonNull View rootView) {
        // Fails fast on null input, with "rootView" as the message, before the cast is attempted.
        Objects.requireNonNull(rootView, "rootView");
        LinearLayout contentLayout = (LinearLayout) rootView;
        return new FeedlistDoubleClickhintBinding((LinearLayout) rootView, contentLayout);
    }
}
