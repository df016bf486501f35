package com.ixdevex.uplive.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.databinding.FragmentRecentBinding;
import com.ixdevex.uplive.message.adapter.FriendsAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.FriendItem;

/**
 * The list of a messages-home page (fragment_recent): the user's friends ("game_friends", the
 * mutual follows, page by page) or the recent one-to-one chats ("recent", with a follow button).
 * Pull to refresh sends 102, reaching the end of the list sends 51002; the add-friends text opens
 * the add-friends screen, and a hint shows while the list is empty.
 */
public class FriendsDC extends BaseViewHolder {
    private final FragmentRecentBinding binding;
    private final FriendsAdapter adapter;
    private final LinearLayoutManager layoutManager;
    private String filter = "game_friends";

    public FriendsDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentRecentBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        adapter = new FriendsAdapter(host);
        layoutManager = new LinearLayoutManager(host.getContext());
        binding.beanRewardList.setLayoutManager(layoutManager);
        binding.beanRewardList.setAdapter(adapter);
        binding.beanRewardList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() > 0
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    FriendsDC.this.host.sendEmptyMessage(51002);
                }
            }
        });
        binding.srlFriends.setColorSchemeColors(getColor2(R.color.colorPrimary));
        binding.srlFriends.setOnRefreshListener(() -> FriendsDC.this.host.sendEmptyMessage(102));
        binding.addGameFriends.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            AppNavigator.openAddFriends(FriendsDC.this.host.getContext());
        });
    }

    /**
     * Shows the list named by filter ("game_friends" or "recent") and loads it again.
     */
    public void setFilter(String filter) {
        setListType(filter);
        host.sendEmptyMessage(102);
    }

    /**
     * Names the list this page shows, without loading it.
     */
    public void setListType(String filter) {
        this.filter = filter;
        adapter.setListType(filter);
    }

    public String getFilter() {
        return filter;
    }

    public boolean isFriendsList() {
        return "game_friends".equals(filter);
    }

    public void setRefreshing(boolean refreshing) {
        binding.srlFriends.setRefreshing(refreshing);
    }

    /**
     * The friends loaded so far (the whole list, not just the last page).
     */
    public void showUsers(List<UserInfo> users) {
        adapter.setUserList(users, filter);
        showEmpty(users.isEmpty());
    }

    public void showFriends(List<FriendItem> friends) {
        adapter.setFriendList(friends, filter);
        showEmpty(friends.isEmpty());
    }

    /**
     * The user at position was followed (or unfollowed).
     */
    public void onFollowChanged(int position, boolean isFollow) {
        adapter.toggleFollowState(position, isFollow);
    }

    private void showEmpty(boolean empty) {
        int visibility = empty ? View.VISIBLE : View.GONE;
        binding.giftRecordsNoData.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.giftRecordsNoData, visibility);
    }
}
