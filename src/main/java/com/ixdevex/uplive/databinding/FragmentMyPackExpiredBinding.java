/*
 * Binds the views of the fragment_my_pack_expired layout to typed fields, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up the content
 * layout, the toolbar include, the recycler and the refresh layout in that order, and builds the
 * instance only once all four are found. A missing view stops binding with a NullPointerException
 * that names it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.facebook.R;

public final class FragmentMyPackExpiredBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; it is the same view that bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout content;

    /**
     * Built by ToolbarBinding.bind from the view with id layoutToolBar, so the toolbar's inner
     * views are reached through this nested binding.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final VSwipRefreshLayout swipeRefreshLayout;

    private FragmentMyPackExpiredBinding(@NonNull LinearLayout root, @NonNull LinearLayout content,
            @NonNull ToolbarBinding toolbar, @NonNull RecyclerView recyclerView,
            @NonNull VSwipRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMyPackExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPackExpiredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout parameters but does
        // not add the view. The adding is done on the next lines, so parent must be non-null when
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(com.aig.domino.R.layout.fragment_my_pack_expired, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPackExpiredBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            id = com.aig.domino.R.id.layoutToolBar;
            View viewlayoutToolBar = rootView.findViewById(id);
            if (viewlayoutToolBar == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(viewlayoutToolBar);
            id = com.aig.domino.R.id.recyclerCommon;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = com.aig.domino.R.id.swipeRefreshLayout;
            VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentMyPackExpiredBinding((LinearLayout) rootView, content, toolbar,
                    recyclerView, swipeRefreshLayout);
        }
        // getResourceName turns the numeric id into a package:type/entry name, so a missing
        // recyclerCommon gives a message ending in id/recyclerCommon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
