/*
 * Binds item_other_hot_label_list, exposing an ImageView and a RecyclerView under a FrameLayout
 * root. inflate delegates to bind, which finds ivShowAllLabel and then recyclerView, and throws
 * naming the first id absent. The binding only holds the RecyclerView, so callers must set its
 * layout manager and adapter themselves.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemOtherHotLabelListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivShowAllLabel;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemOtherHotLabelListBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivShowAllLabel, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivShowAllLabel = ivShowAllLabel;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherHotLabelListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherHotLabelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching happens below when asked.
        View root = inflater.inflate(R.layout.item_other_hot_label_list, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherHotLabelListBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        // If both ids are missing, only ivShowAllLabel is reported, because it is checked first.
        missingId: {
            id = R.id.ivShowAllLabel;
            ImageView ivShowAllLabel = rootView.findViewById(id);
            if (ivShowAllLabel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when both views were found. The root must be a FrameLayout or the cast
            // throws ClassCastException.
            return new ItemOtherHotLabelListBinding((FrameLayout) rootView, ivShowAllLabel,
                    recyclerView);
        }
        // Turns the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
