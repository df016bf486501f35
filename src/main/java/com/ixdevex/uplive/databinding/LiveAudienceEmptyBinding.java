/*
 * Wraps the live_audience_empty layout, whose root is a LinearLayout, with no child references.
 * getRoot is the binding's only accessor. The inflate overloads and bind follow the same path as
 * the other bindings, except that bind has no views to look up.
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

public final class LiveAudienceEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds only the root, since no child of this layout is referenced.
     */
    private LiveAudienceEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveAudienceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveAudienceEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the root is added to parent only when
        // attachToParent is true. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.live_audience_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveAudienceEmptyBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message rootView. With no ID
        // lookups, this binding has no missing-view error path.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new LiveAudienceEmptyBinding((LinearLayout) rootView);
    }
}
