package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The friend list of a live room's share and invite panels (friend_list_dialog): the friends
 * come from the room (the load message, then onUserListChanged or showFriends), can be searched
 * by name, and the live is shared with them: in select mode with the friends ticked, by the
 * confirm button, otherwise with the friend tapped at once.
 */
public class FriendListHolder extends BaseLiveHolder implements FriendList {
    private boolean searchVisible;
    private boolean selectMode;
    private final boolean refreshEnabled;
    private final boolean shareMode;

    private long targetUid;
    private String targetName;
    private String targetAvatar;
    private LiveShareResponse shareResponse;
    private String emptyHint;
    private int loadAction;

    /**
     * The list the adapter shows (given to initList) and all friends loaded, for the search.
     */
    private List<UserInfo> shownList = new ArrayList<>();
    private final List<UserInfo> allFriends = new ArrayList<>();
    private final Set<Long> selectedUids = new LinkedHashSet<>();
    private RecyclerAdapter adapter;

    private EditText searchView;
    private SwipeRefreshLayout refreshLayout;
    private View errorLayout;
    private TextView errorText;
    private TextView confirmButton;

    /**
     * @param shareMode the list shares the live (the share panel's friend page)
     */
    public FriendListHolder(BaseDialogView manager, boolean searchVisible, boolean selectMode, boolean refreshEnabled, boolean shareMode) {
        super(manager);
        this.searchVisible = searchVisible;
        this.selectMode = selectMode;
        this.refreshEnabled = refreshEnabled;
        this.shareMode = shareMode;
    }

    /**
     * A list for inviting friends to the given user.
     */
    public FriendListHolder(BaseDialogView manager, boolean searchVisible, boolean selectMode, boolean refreshEnabled,
                            long targetUid, String targetName, String targetAvatar) {
        this(manager, searchVisible, selectMode, refreshEnabled, false);
        setTargetUser(targetUid, targetName, targetAvatar);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        searchView = view.findViewById(R.id.etSearch);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        errorLayout = view.findViewById(R.id.layoutError);
        errorText = view.findViewById(R.id.txtDes);
        confirmButton = view.findViewById(R.id.btnConfirm);
        View retry = view.findViewById(R.id.txtTry);
        View selectAll = view.findViewById(R.id.llSelectAll);
        if (searchView != null) {
            setVisible(searchView, searchVisible ? View.VISIBLE : View.GONE);
            searchView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    applyFilter();
                }
            });
        }
        if (refreshLayout != null) {
            refreshLayout.setEnabled(refreshEnabled);
            refreshLayout.setOnRefreshListener(this::loadFriends);
        }
        if (retry != null) {
            retry.setOnClickListener(v -> loadFriends());
        }
        if (selectAll != null) {
            setVisible(selectAll, selectMode ? View.VISIBLE : View.GONE);
            selectAll.setOnClickListener(v -> toggleSelectAll());
        }
        if (confirmButton != null) {
            setVisible(confirmButton, selectMode ? View.VISIBLE : View.GONE);
            confirmButton.setOnClickListener(v -> sendShare());
            confirmButton.setEnabled(false);
        }
    }

    /**
     * The list the adapter shows; the holder fills it in place.
     */
    public void initList(List<UserInfo> list, RecyclerAdapter adapter, View contentView) {
        this.shownList = list;
        this.adapter = adapter;
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerCommon);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getManager().getContext()));
            recyclerView.setAdapter(adapter);
        }
    }

    public void setSearchVisible(boolean searchVisible) {
        this.searchVisible = searchVisible;
        if (searchView != null) {
            setVisible(searchView, searchVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (confirmButton != null) {
            setVisible(confirmButton, selectMode ? View.VISIBLE : View.GONE);
        }
    }

    public void setShareResponse(LiveShareResponse shareResponse) {
        this.shareResponse = shareResponse;
    }

    public void setTargetUser(long uid, String name, String avatar) {
        this.targetUid = uid;
        this.targetName = name;
        this.targetAvatar = avatar;
    }

    /**
     * The text shown when there are no friends.
     */
    public void setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint;
    }

    /**
     * The panel's line of text, shown where the empty hint goes.
     */
    public void setTitle(String title) {
        setEmptyHint(title);
    }

    /**
     * The message that asks the room for the friends.
     */
    public void setLoadAction(int loadAction) {
        this.loadAction = loadAction;
    }

    public void setStatusCode(int statusCode) {
        setLoadAction(statusCode);
    }

    public void loadFriends() {
        if (loadAction != 0) {
            setLoading(true);
            getManager().sendEmptyMessage(loadAction);
        }
    }

    public void setLoading(boolean loading) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(loading);
        }
        if (!loading) {
            getManager().dismissLoading();
        }
    }

    /**
     * Each answer holds the whole list loaded so far (FriendListEngine), so it replaces the list.
     */
    @Override
    public void onUserListChanged(List<UserInfo> list, boolean refresh) {
        showFriends(list, true);
    }

    /**
     * The friends loaded: the first page (isInit) replaces the list, later ones are added.
     */
    public void showFriends(List<UserInfo> friends, boolean isInit) {
        if (isInit) {
            allFriends.clear();
        }
        if (friends != null) {
            allFriends.addAll(friends);
        }
        setLoading(false);
        applyFilter();
    }

    public void showEmptyError() {
        setLoading(false);
        if (errorLayout != null) {
            setVisible(errorLayout, View.VISIBLE);
        }
        if (errorText != null) {
            errorText.setText(TextUtils.isEmpty(emptyHint) ? getManager().getString(R.string.net_error) : emptyHint);
        }
    }

    /**
     * A friend was tapped: ticked or unticked in select mode, else the live is shared with them.
     */
    public void inviteFriend(UserInfo friend) {
        if (friend == null || friend.getUid() == null) {
            return;
        }
        if (selectMode) {
            if (!selectedUids.remove(friend.getUid())) {
                selectedUids.add(friend.getUid());
            }
            updateConfirm();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (shareResponse != null) {
            shareResponse.shareToFriend(friend, getManager());
        }
    }

    /**
     * Shares the live with the friends ticked.
     */
    public void sendShare() {
        if (shareResponse == null || selectedUids.isEmpty()) {
            return;
        }
        shareResponse.shareToSelectedFriends(new ArrayList<>(selectedUids), getManager());
        selectedUids.clear();
        updateConfirm();
        setProgress(100);
    }

    /**
     * How far the share has gone, in percent; the confirm button waits until it is done.
     */
    public void setProgress(int progress) {
        if (confirmButton != null) {
            confirmButton.setEnabled(progress >= 100 && !selectedUids.isEmpty());
        }
    }

    public boolean isSelected(UserInfo friend) {
        return friend != null && selectedUids.contains(friend.getUid());
    }

    /**
     * Back to an empty list, as when the panel is reused for another room.
     */
    public void reset() {
        allFriends.clear();
        selectedUids.clear();
        shareResponse = null;
        targetUid = 0;
        if (searchView != null) {
            searchView.setText("");
        }
        applyFilter();
        updateConfirm();
    }

    private void toggleSelectAll() {
        boolean allTicked = true;
        for (UserInfo friend : shownList) {
            if (friend.getUid() != null && !selectedUids.contains(friend.getUid())) {
                allTicked = false;
            }
        }
        if (allTicked) {
            for (UserInfo friend : shownList) {
                selectedUids.remove(friend.getUid());
            }
        } else {
            for (UserInfo friend : shownList) {
                if (friend.getUid() != null) {
                    selectedUids.add(friend.getUid());
                }
            }
        }
        updateConfirm();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void applyFilter() {
        String key = searchView == null ? "" : searchView.getText().toString().trim();
        shownList.clear();
        for (UserInfo friend : allFriends) {
            if (TextUtils.isEmpty(key) || (friend.getUserName() != null && friend.getUserName().contains(key))) {
                shownList.add(friend);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (errorLayout != null) {
            setVisible(errorLayout, shownList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (errorText != null && shownList.isEmpty() && !TextUtils.isEmpty(emptyHint)) {
            errorText.setText(emptyHint);
        }
    }

    private void updateConfirm() {
        if (confirmButton != null) {
            confirmButton.setEnabled(!selectedUids.isEmpty());
        }
    }

    private static void setVisible(View view, int visibility) {
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }
}
