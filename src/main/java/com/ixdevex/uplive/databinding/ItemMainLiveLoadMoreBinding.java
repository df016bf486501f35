/*
 * Binds item_main_live_load_more, whose root is itself a single TextView, so the binding holds
 * only that root and bind does no id lookups.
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

/**
 *  item_main_live_load_more
 */
public final class ItemMainLiveLoadMoreBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemMainLiveLoadMoreBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainLiveLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainLiveLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_live_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainLiveLoadMoreBinding bind(@NonNull View rootView) {
        // Only null is rejected here, with a NullPointerException whose message is rootView. A
        // non-null view that is not a TextView then fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemMainLiveLoadMoreBinding((TextView) rootView);
    }
}
