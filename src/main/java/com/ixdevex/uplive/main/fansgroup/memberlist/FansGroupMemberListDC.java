package com.ixdevex.uplive.main.fansgroup.memberlist;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.databinding.FragmentFansgroupMemberlistBinding;
import com.ixdevex.uplive.main.fansgroup.mygroup.FansGroupMemberViewHolder;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;

/**
 * The fans group's member list (fragment_fansgroup_memberlist): the group's name in the toolbar
 * and its members, a page at a time. Scrolling to the end asks the controller for the next page
 * (FansGroupMemberListLoadMoreListener); the controller hands each page back through
 * onPageLoaded or onPageFailed.
 */
public class FansGroupMemberListDC extends BaseViewHolder {

    /**
     * Calls onLoadMore when the list is scrolled down to its last row.
     */
    public abstract static class LoadMoreOnScrollListener extends RecyclerView.OnScrollListener {
        private final LinearLayoutManager layoutManager;

        public LoadMoreOnScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                onLoadMore();
            }
        }

        public abstract void onLoadMore();
    }

    private final FragmentFansgroupMemberlistBinding binding;
    private final List<FansApiGroupMemberPage.GroupMember> members = new ArrayList<>();
    private final MemberAdapter adapter = new MemberAdapter();
    private FansGroupInfo.GroupInfo groupInfo;
    private UpToolBar toolBar;
    private int page = 1;
    private boolean loadingMore;
    private boolean canLoadMore = true;

    public FansGroupMemberListDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentFansgroupMemberlistBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
    }

    @Override
    public void initViews() {
        toolBar = new UpToolBar(rootView, host.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(host.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new FansGroupMemberListLoadMoreListener(this, layoutManager));
        // The page carries the group and its members only: the viewer's own place in the group
        // and the join offer stay hidden.
        setGone(binding.myFansInfoGroup);
        setGone(binding.joinFansGroup.getRoot());
    }

    private static void setGone(View view) {
        view.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(view, View.GONE);
    }

    /**
     * The controller that loads the pages (message 1001, the page in arg1).
     */
    public Handler getHandler() {
        return host;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    /**
     * False once a page came back without members.
     */
    public boolean canLoadMore() {
        return canLoadMore;
    }

    public void onPageLoaded(int page, FansApiGroupMemberPage.Response response) {
        if (response.hasGroupInfo()) {
            groupInfo = response.getGroupInfo();
            if (toolBar != null) {
                toolBar.setTitleText(groupInfo.getName());
            }
        }
        if (page <= 1) {
            members.clear();
        }
        members.addAll(response.getGroupMembersList());
        canLoadMore = response.getGroupMembersCount() > 0;
        adapter.notifyDataSetChanged();
    }

    /**
     * A later page that failed is asked for again on the next scroll; a failed first page shows
     * the network error.
     */
    public void onPageFailed(int page) {
        if (page > 1 && this.page == page) {
            this.page = page - 1;
        }
        host.showNetErrorToast();
    }

    private class MemberAdapter extends RecyclerView.Adapter<FansGroupMemberViewHolder> {

        @Override
        public int getItemCount() {
            return members.size();
        }

        @NonNull
        @Override
        public FansGroupMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fansgroup_member_item, parent, false);
            return new FansGroupMemberViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FansGroupMemberViewHolder holder, int position) {
            holder.setGroupInfo(groupInfo);
            holder.setData(members.get(position));
        }
    }
}
