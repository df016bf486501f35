/*
 * Binds the item_topic_into_detail layout, which exposes no named children, so the binding holds
 * only its FrameLayout root. bind makes no ID lookups and only rejects a null view before casting.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

import java.util.Objects;

public final class ItemTopicIntoDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemTopicIntoDetailBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicIntoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicIntoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_topic_into_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicIntoDetailBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message "rootView" for a null argument, before the
        // cast is tried.
        Objects.requireNonNull(rootView, "rootView");

        // Any root that is not a FrameLayout throws ClassCastException here.
        return new ItemTopicIntoDetailBinding((FrameLayout) rootView);
    }
}
