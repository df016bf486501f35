/*
 * Binds the fragment_news_item layout, a FrameLayout holding a recycler view, a refresh layout and
 * an empty-message text view. inflate delegates to bind, which finds the three views in that order
 * and builds the binding only if all exist. Otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentNewsItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerInfo;

    @NonNull
    public final VSwipRefreshLayout refreshLayout;

    /**
     * Found under id txtInfoEmptyMessage, a name that differs from the field's, so searching the
     * layout needs the id rather than this name.
     */
    @NonNull
    public final TextView emptyMessage;

    private FragmentNewsItemBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerInfo,
            @NonNull VSwipRefreshLayout refreshLayout, @NonNull TextView emptyMessage) {
        this.root = root;
        this.recyclerInfo = recyclerInfo;
        this.refreshLayout = refreshLayout;
        this.emptyMessage = emptyMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching; the if below attaches the root itself,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // For example, if refreshLayout is absent, recyclerInfo is found, id becomes
        // R.id.refreshLayout, that lookup returns null, and control jumps past the block with that
        // id.
        missingId: {
            id = R.id.recyclerInfo;
            RecyclerView recyclerInfo = rootView.findViewById(id);
            if (recyclerInfo == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            VSwipRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.txtInfoEmptyMessage;
            TextView emptyMessage = rootView.findViewById(id);
            if (emptyMessage == null) {
                break missingId;
            }
            // The cast of rootView to FrameLayout fails with ClassCastException if the layout root
            // is of another type.
            return new FragmentNewsItemBinding((FrameLayout) rootView, recyclerInfo, refreshLayout,
                    emptyMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
