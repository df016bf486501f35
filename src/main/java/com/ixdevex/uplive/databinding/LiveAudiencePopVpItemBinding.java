/*
 * Binds a live_audience_pop_vp_item page, whose root is a SwipeRefreshLayout wrapping a list and a
 * title stack. Only two IDs are looked up. The refresh layout is not found by ID, because it is
 * the root view itself. inflate loads the layout and then calls bind, which throws on the first
 * absent ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveAudiencePopVpItemBinding implements ViewBinding {
    /**
     * The same object as refreshLayout. It is exposed here so getRoot can return it as a
     * SwipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView list;

    /**
     * Identical to the root, not a nested view. Changing its refresh state therefore changes the
     * view that getRoot returns.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout titleStack;

    private LiveAudiencePopVpItemBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull LinearLayout titleStack) {
        this.rootView = rootView;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.titleStack = titleStack;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveAudiencePopVpItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached page view that the caller adds to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveAudiencePopVpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Does not let the inflater attach, so bind always sees the SwipeRefreshLayout root. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.live_audience_pop_vp_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveAudiencePopVpItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order llTitleStack, rvList. Whichever is absent first is named in
        // the error.
        missingId: {
            id = R.id.llTitleStack;
            LinearLayout titleStack = (LinearLayout) rootView.findViewById(id);
            if (titleStack == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView list = (RecyclerView) rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            // No lookup is needed because this is the root itself. The cast throws
            // ClassCastException if the layout's root is not a SwipeRefreshLayout.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            // The root is passed twice, once as rootView and once as refreshLayout, so both fields
            // hold the same reference.
            return new LiveAudiencePopVpItemBinding((SwipeRefreshLayout) rootView, list,
                    refreshLayout, titleStack);
        }
        // For a missing rvList, the message ends in id/rvList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
