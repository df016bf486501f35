/*
 * Binds the item_discover_head layout to its ConstraintLayout root, an ImageView and a TextView.
 * Either inflate path ends in bind, which requires both child ids to be present.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemDiscoverHeadBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivImageBg;
    @NonNull
    public final TextView txtTitle;
    
    private ItemDiscoverHeadBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final ImageView ivImageBg, @NonNull final TextView txtTitle) {
        this.rootLayout = rootLayout;
        this.ivImageBg = ivImageBg;
        this.txtTitle = txtTitle;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
    
    @NonNull
    public static ItemDiscoverHeadBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemDiscoverHeadBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflated unattached so that bind receives the item root, not the parent; attaching, if
        // requested, follows and needs a non-null parent.
        final View inflate = layoutInflater.inflate(R.layout.item_discover_head, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static ItemDiscoverHeadBinding bind(@NonNull final View view) {
        // Holds ivImageBg until that lookup passes, then txtTitle, so the exception names
        // whichever of the two was missing first.
        int id = R.id.ivImageBg;
        final ImageView imageView = (ImageView)view.findViewById(R.id.ivImageBg);
        if (imageView != null) {
            id = R.id.txtTitle;
            final TextView textView = (TextView)view.findViewById(R.id.txtTitle);
            if (textView != null) {
                // The root must be a ConstraintLayout; any other root type fails here with
                // ClassCastException.
                return new ItemDiscoverHeadBinding((ConstraintLayout)view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
