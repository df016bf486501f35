/*
 * Binds the item_discover_label_list layout: a FrameLayout root holding one RecyclerView. With a
 * single child to find, bind keeps no running id and builds the binding only when that view
 * exists.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemDiscoverLabelListBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    
    private ItemDiscoverLabelListBinding(@NonNull final FrameLayout rootLayout, @NonNull final RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
    
    @NonNull
    public static ItemDiscoverLabelListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Leaves the root detached, with no parent LayoutParams.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemDiscoverLabelListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflating unattached makes the item root the view that bind gets; if b is true the root
        // is then added, so viewGroup must be non-null.
        final View inflate = layoutInflater.inflate(R.layout.item_discover_label_list, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static ItemDiscoverLabelListBinding bind(@NonNull final View view) {
        // If the root itself carried this id, the RecyclerView cast would fail, since the root is
        // a FrameLayout; the RecyclerView must therefore be a descendant.
        final RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            return new ItemDiscoverLabelListBinding((FrameLayout)view, recyclerView);
        }
        // This is the only failure path, so the message always names R.id.recyclerView's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
    }
}
