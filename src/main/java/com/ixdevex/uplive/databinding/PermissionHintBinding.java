/*
 * Binds the permission_hint layout, a FrameLayout root holding an agree Button, close and icon
 * ImageViews, a ScrollView and two TextViews. bind walks six ID lookups in sequence, each nested
 * inside the previous success, and builds the binding only after the last one succeeds. Callers
 * get a binding from bind on an existing view, or from inflate and inflateAttach, which inflate
 * the layout and then delegate to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

/**
 * Holds one reference per child view plus the root. All fields are final and set once in the
 * private constructor, so a binding stays tied to the view tree it was built from.
 */
public final class PermissionHintBinding implements ViewBinding {
    @NonNull
    public final Button btnAgree;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ScrollView slHint;
    @NonNull
    public final TextView tvDisAgree;
    @NonNull
    public final TextView tvHint;

    private PermissionHintBinding(@NonNull FrameLayout frameLayout, @NonNull Button button, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.btnAgree = button;
        this.ivClose = imageView;
        this.ivIcon = imageView2;
        this.slHint = scrollView;
        this.tvDisAgree = textView;
        this.tvHint = textView2;
    }

    @NonNull
    public static PermissionHintBinding bind(@NonNull View view) {
        // i is reassigned before each lookup. For example, if btnAgree, ivClose and ivIcon are
        // found but slHint is missing, the thrown message names slHint, and tvDisAgree and tvHint
        // are never searched.
        int i = R.id.btnAgree;
        Button button = (Button) view.findViewById(R.id.btnAgree);
        if (button != null) {
            i = R.id.ivClose;
            ImageView imageView = (ImageView) view.findViewById(R.id.ivClose);
            if (imageView != null) {
                i = R.id.ivIcon;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.ivIcon);
                if (imageView2 != null) {
                    i = R.id.slHint;
                    ScrollView scrollView = (ScrollView) view.findViewById(R.id.slHint);
                    if (scrollView != null) {
                        i = R.id.tvDisAgree;
                        TextView textView = (TextView) view.findViewById(R.id.tvDisAgree);
                        if (textView != null) {
                            i = R.id.tvHint;
                            TextView textView2 = (TextView) view.findViewById(R.id.tvHint);
                            if (textView2 != null) {
                                return new PermissionHintBinding((FrameLayout) view, button, imageView, imageView2, scrollView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PermissionHintBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PermissionHintBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout parameters here. Attaching happens through addView when
        // z is true, and bind then runs the same way on a detached or attached root.
        View inflate = layoutInflater.inflate(R.layout.permission_hint, viewGroup, false);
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
