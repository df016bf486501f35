/*
 * Wraps the dialog_content_info layout, whose root is itself a TextView, so a single view serves
 * as both the root and the content field. The inflate and inflateAndAttach methods both end in
 * bind, and bind also accepts a view the caller inflated itself.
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

public final class DialogContentInfoBinding implements ViewBinding {
    @NonNull
    private final TextView root;
    @NonNull
    public final TextView content;

    private DialogContentInfoBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.root = textView;
        this.content = textView2;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogContentInfoBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        // Root and content point to the same TextView instance because the layout has no children
        // to look up; a root of any other type fails the cast with ClassCastException.
        return new DialogContentInfoBinding(textView, textView);
    }

    @NonNull
    public static DialogContentInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogContentInfoBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // without adding it; the view is added only when z is true, and then viewGroup must not be
        // null.
        View inflate = layoutInflater.inflate(R.layout.dialog_content_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
