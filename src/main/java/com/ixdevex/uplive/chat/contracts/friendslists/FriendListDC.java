package com.ixdevex.uplive.chat.contracts.friendslists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.databinding.FriendListBinding;
import com.ixdevex.uplive.webview.model.ManorModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;

/**
 * The user's friends (friend_list). When sharing, a tap checks a friend (choose mode). Pull to
 * refresh loads the list again (51007 to the controller), the end of the list asks for the next
 * page (51002).
 */
public class FriendListDC extends BaseViewHolder {
    private final FriendListBinding binding;
    private final List<UserInfo> friends = new ArrayList<>();
    private final FriendListAdapter adapter;
    private final LinearLayoutManager layoutManager;

    public FriendListDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent, boolean chooseMode) {
        super(host, inflater, parent);
        binding = FriendListBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        adapter = new FriendListAdapter(friends, host, chooseMode, null);
        layoutManager = new LinearLayoutManager(host.getContext());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !friends.isEmpty()
                        && layoutManager.findLastVisibleItemPosition() >= friends.size() - 1) {
                    request(51002);
                }
            }
        });
        binding.swipeRefresh.setColorSchemeColors(getColor2(R.color.colorPrimary));
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
    }

    /**
     * Asks the controller for what (51007 the first page, 51002 the next one).
     */
    public void request(int what) {
        host.sendEmptyMessage(what);
    }

    /**
     * Loads the list again from its first page.
     */
    public void refresh() {
        setRefreshing(true);
        request(51007);
    }

    public void setRefreshing(boolean refreshing) {
        binding.swipeRefresh.setRefreshing(refreshing);
    }

    /**
     * The friends loaded so far.
     */
    public void showFriends(List<UserInfo> list) {
        setRefreshing(false);
        friends.clear();
        if (list != null) {
            friends.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A user of a list changed: its row here, if any, is drawn again.
     */
    public void onEvent(ManorModel event) {
        if (event == null || !(event.getModel() instanceof UserInfo)) {
            return;
        }
        int index = friends.indexOf(event.getModel());
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }
}
