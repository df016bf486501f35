/*
 * Binds the pack_tab_item layout, a LinearLayout with an ImageView line and a TextView name.
 * Either static factory yields a binding whose two child fields were resolved once by ID, so
 * callers read them without further findViewById calls.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class PackTabItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivLine;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvName;

    private PackTabItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.ivLine = imageView;
        this.tvName = textView;
    }

    @NonNull
    public static PackTabItemBinding bind(@NonNull View view) {
        // Lookups run in order, ivLine then tvName. i is updated before each one so a failure
        // message reports the first ID that was not found, resolved to its resource name.
        int i = R.id.ivLine;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivLine);
        if (imageView != null) {
            i = R.id.tvName;
            TextView textView = (TextView) view.findViewById(R.id.tvName);
            if (textView != null) {
                return new PackTabItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PackTabItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PackTabItemBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating without attaching, then calling addView only when z is true, keeps the
        // returned root the inflated LinearLayout rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.pack_tab_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
