/*
 * Drives a paged watch-history list by posting message 100 with a page number to its host. Results
 * are applied through the public methods appendHistory, showNoMoreData and showLoadError, which
 * update the adapter, the empty or error state view and the swipe indicator. Pull-to-refresh and
 * setupViews restart from page 0, while scrolling to the bottom requests the current page. The
 * clear action sends message 105 after confirmation. A shared loading flag, set and cleared inside
 * runnables posted to the refresh layout, keeps scrolling from requesting another page while one
 * is pending.
 */
package com.ixdevex.uplive.profile.dc;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.profile.adapter.WatchHistoryAdapter;
import com.ixdevex.uplive.profile.ui.WatchHistoryActivity;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.List;

import unnamed.BaseController;
import unnamed.BaseViewHolder;
import unnamed.EmptyStateView;

public class WatchHistoryDC extends BaseViewHolder implements SwipeRefreshLayout.OnRefreshListener {
    private WatchHistoryAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private EmptyStateView stateView;

    /**
     * Next page to request: reset to 0 by a refresh, set to 1 by resetHistory, and advanced once
     * per appendHistory call.
     */
    private int page;
    /**
     * True between a request and stopRefresh, and only written inside posted runnables, so it
     * changes on the UI thread after the current call returns.
     */
    private boolean loading;

    public WatchHistoryDC(@NonNull BaseController context, @NonNull LayoutInflater inflater, ViewGroup parentView) {
        super(context, inflater, parentView);
        inflateView(R.layout.profile_watch_history, inflater, parentView);
    }

    /**
     * Same steps as onRefresh: restart from page 0 and show the spinner.
     */
    public void startRefresh(){
        page = 0;
        host.sendMessage(host.obtainMessage(100, page));

        // Because the spinner and flag are set via post, loading is still false for a short time
        // after the request message has been sent.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                loading = true;
            }
        });
    }

    public void stopRefresh(){
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
                loading = false;
            }
        });
    }

    public void resetHistory(){
        // Sets page 1 rather than 0, so a following load-more asks for page 1, while onRefresh
        // would ask for page 0.
        page = 1;
        adapter.clearItems();
        stateView.showEmpty();
    }

    public void appendHistory(List<RoomNormalIntoHistory.IntoHistoryInfo> items) {
        adapter.setItems(items);
        // Every call advances page, even for an empty batch; for example, after a refresh at page
        // 0, one append makes the next load-more request page 1.
        page++;
        if (items.size() > 0) {
            stateView.hideError();
        }else{
            stateView.showEmpty();
        }

        // Clears the spinner and the loading flag so that scrolling can request the next page.
        stopRefresh();
    }

    public void showNoMoreData(){
        // When items are already shown, the message is a toast so the list stays visible; with no
        // items, the state view takes over. showLoadError follows the same rule.
        if (adapter.getItemCount() > 0) {
            showToastShort2(R.string.load_more_no);
        } else {
            stateView.showEmpty();
        }
    }

    public void showLoadError() {
        if (adapter.getItemCount() > 0) {
            showToastShort2(R.string.net_error);
        } else {
            stateView.showNetError();
        }
    }

    @Override
    public void setupViews() {
        // The title bar's right text clears the history (onViewClicked). Its Back (installed when the
        // last argument is true) closes the watch history screen; the Messages home's tab has none.
        UpToolBar toolBar = new UpToolBar(rootView, host.getContext(), host.getContext() instanceof WatchHistoryActivity);
        toolBar.setTitleTextRes(R.string.label_watch_history);
        toolBar.setRightTextRes(R.string.clear);
        toolBar.setRightClickListener(this);

        recyclerView = rootView.findViewById(R.id.recyclerView);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(host.context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WatchHistoryAdapter(host);
        recyclerView.setAdapter(adapter);

        // Load-more uses the same layout manager as the RecyclerView, so its last-visible and
        // item-count checks refer to this list.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(layoutManager));


        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getColor2(R.color.colorPrimary));

        stateView = new EmptyStateView(rootView, host).setEmptyTextRes(R.string.history_empty);
        stateView.showEmpty();

        // Requests page 0 as soon as setup finishes, so the first load happens without any user
        // gesture.
        onRefresh();
    }

    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);

        switch (view.getId()){
            case R.id.tv_right:
                // Only the confirm button's listener sends 105; cancel is given null, so it sends
                // nothing.
                host.showAlert(0, R.string.clear_watch_history, R.string.cancel, R.string.confirm, null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        host.sendMessage(host.obtainMessage(105));
                    }
                });
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        host.sendMessage(host.obtainMessage(100, page));

        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                loading = true;
            }
        });
    }

    public class LoadMoreScrollListener extends EndlessScrollListener {

        public LoadMoreScrollListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void loadMore() {
            // Because loading is set in a posted runnable, it can still be false right after a
            // request; in that window the listener's loadingFlag is what blocks a second call.
            if (!loading) {
                host.sendMessage(host.obtainMessage(100, page));
                refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(true);
                        loading = true;
                    }
                });
            }
        }
    }

    public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
        private LinearLayoutManager layoutManager;
        /**
         * Set when loadMore fires and cleared by any scroll event with dy of zero or less, so one
         * continuous downward scroll triggers at most one request.
         */
        private boolean loadingFlag;/** 是否需要检测加载更多,避免调用多次*/


        public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
            this.layoutManager = linearLayoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0){//向下滚动
                //最后一个可见的item是最后一项时，加载更多
                if (!loading && !loadingFlag && layoutManager.findLastVisibleItemPosition() == (layoutManager.getItemCount()-1)){
                    loadingFlag = true;

                    loadMore();
                }
            } else {
                loadingFlag = false;
            }
        }

        public abstract void loadMore();
    }
}
