/*
 * Wraps the root FrameLayout of the pack_empty_view layout so callers can inflate it or bind an
 * existing view and reach it through getRoot. The layout has no child views referenced by ID, so
 * binding only checks the root.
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

public final class PackEmptyViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private PackEmptyViewBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static PackEmptyViewBinding bind(@NonNull View view) {
        // No child lookups happen here, so this null check on the root is the only validation. A
        // root that is not a FrameLayout fails at the cast below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new PackEmptyViewBinding((FrameLayout) view);
    }

    @NonNull
    public static PackEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PackEmptyViewBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.pack_empty_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
