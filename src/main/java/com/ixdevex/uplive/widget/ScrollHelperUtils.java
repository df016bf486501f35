package com.ixdevex.uplive.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Wiring between a list and its pull-to-refresh layout.
 */
public class ScrollHelperUtils {

    /**
     * Sets the refresh listener; a pull refreshes only while recyclerView is at its top.
     */
    public static void setRefreshListener(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listener,
                                          final RecyclerView recyclerView) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setOnRefreshListener(listener);
        if (recyclerView != null) {
            refreshLayout.setOnChildScrollUpCallback((parent, child) -> recyclerView.canScrollVertically(-1));
        }
    }

    public static void addScrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener listener) {
        if (recyclerView != null && listener != null) {
            recyclerView.addOnScrollListener(listener);
        }
    }
}
