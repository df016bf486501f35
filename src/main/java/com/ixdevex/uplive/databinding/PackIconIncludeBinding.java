/*
 * Binds the pack_icon_include layout, a FrameLayout holding a count TextView and a
 * SimpleDraweeView icon. inflate and inflateAttach create the view tree and pass it to bind, which
 * looks up both children by ID and fails fast if either is absent. A returned binding therefore
 * always has non-null fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PackIconIncludeBinding implements ViewBinding {
    @NonNull
    public final TextView countValue;
    @NonNull
    public final SimpleDraweeView giftIcon;
    @NonNull
    private final FrameLayout rootView;

    private PackIconIncludeBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull SimpleDraweeView simpleDraweeView) {
        this.rootView = frameLayout;
        this.countValue = textView;
        this.giftIcon = simpleDraweeView;
    }

    @NonNull
    public static PackIconIncludeBinding bind(@NonNull View view) {
        // i tracks the ID currently being looked up, so the exception below names the first
        // missing child. For example, if countValue is found but giftIcon is not, i holds
        // R.id.giftIcon when the throw runs.
        int i = R.id.countValue;
        TextView textView = (TextView) view.findViewById(R.id.countValue);
        if (textView != null) {
            i = R.id.giftIcon;
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.giftIcon);
            if (simpleDraweeView != null) {
                return new PackIconIncludeBinding((FrameLayout) view, textView, simpleDraweeView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PackIconIncludeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PackIconIncludeBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout parameters, and attachToRoot stays false. The
        // explicit addView below does the attaching, so viewGroup must be non-null when z is true.
        View inflate = layoutInflater.inflate(R.layout.pack_icon_include, viewGroup, false);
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
