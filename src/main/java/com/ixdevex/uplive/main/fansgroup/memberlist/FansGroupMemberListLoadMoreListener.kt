/*
 * Asks for the next member-list page on scroll, unless the data controller says no more pages
 * exist or a load is already running.
 */
package com.ixdevex.uplive.main.fansgroup.memberlist

import androidx.recyclerview.widget.LinearLayoutManager

class FansGroupMemberListLoadMoreListener(
    private val dc: FansGroupMemberListDC,
    manager: LinearLayoutManager
) : FansGroupMemberListDC.LoadMoreOnScrollListener(manager) {

    override fun onLoadMore() {
        if (!dc.canLoadMore() || dc.isLoadingMore()) return

        // The flag is set before the request, so repeated scroll callbacks return early while it
        // stays set.
        dc.setLoadingMore(true)
        // Advance the page and ask the handler to load it
        dc.setPage(dc.getPage() + 1)
        dc.getHandler().sendMessage(
            dc.getHandler().obtainMessage(1001, dc.getPage(), 0))
    }
}
