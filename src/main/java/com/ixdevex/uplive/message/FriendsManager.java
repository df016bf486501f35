package com.ixdevex.uplive.message;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.user.BaseUserModel;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogView;
import unnamed.ChatManager;
import unnamed.DataController;
import unnamed.FriendItem;
import unnamed.FriendListEngine;
import unnamed.ProfileApi;
import unnamed.ThreadPool;
import unnamed.UserRelationApi;

/**
 * Controller of the messages home's friends and recent pages (FriendsFragment, RecentFragment);
 * setSource names the list. "game_friends" loads the user's friends page by page through a
 * FriendListEngine (51001 first page, 51002 asks for the next, 51003 answers it); "recent" reads
 * the one-to-one chats of the local chat list, newest first, with each user's follow state. 102
 * loads the list again; it runs when the page first resumes. 10019 follows a recent user
 * (arg1 the row, obj the uid).
 */
public class FriendsManager extends BaseDialogView {
    private static final int RECENT_LOADED = 51010;

    private final FriendsDC dc;
    private final FriendListEngine friendListEngine;
    private final ProfileApi profileApi;
    private boolean loaded;

    public FriendsManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new FriendsDC(this, inflater, container);
        setMainDC(dc);
        friendListEngine = new FriendListEngine(this);
        profileApi = new UserRelationApi(getContext());
    }

    /**
     * The list this page shows: "game_friends" or "recent".
     */
    public void setSource(String source) {
        dc.setListType(source);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            sendEmptyMessage(102);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                dc.setRefreshing(true);
                if (dc.isFriendsList()) {
                    friendListEngine.reset();
                } else {
                    loadRecent();
                }
                break;
            case 51001:
            case 51003:
                dc.setRefreshing(false);
                if (dc.isFriendsList() && msg.obj != null) {
                    dc.showUsers((List<UserInfo>) msg.obj);
                }
                break;
            case 51002:
                if (dc.isFriendsList()) {
                    friendListEngine.loadMore();
                }
                break;
            case RECENT_LOADED:
                dc.setRefreshing(false);
                if (!dc.isFriendsList()) {
                    dc.showFriends((List<FriendItem>) msg.obj);
                }
                break;
            case 10019:
                follow(msg.arg1, (Long) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the one-to-one chats of the chat list off the main thread; the users come back as
     * RECENT_LOADED.
     */
    private void loadRecent() {
        ThreadPool.getInstance().runInBackground(() -> {
            List<FriendItem> friends = new ArrayList<>();
            for (ChatListModel chat : ChatManager.getInstance(getContext()).queryChatList()) {
                UserInfo info = chat.getGid() > 0 ? null : chat.getUserInfo();
                if (info == null || info.getUid() == null || info.getUid() <= 0) {
                    continue;
                }
                BaseUserModel user = new BaseUserModel();
                user.setUid(info.getUid());
                user.setUsername(info.getUserName());
                user.setAvatar(info.getAvatar());
                user.setGender(info.getGender());
                user.setGrade(info.getGrade());
                friends.add(new FriendItem(user, info.getFollowType()));
            }
            sendMessage(obtainMessage(RECENT_LOADED, friends));
        });
    }

    private void follow(final int position, long uid) {
        profileApi.addFollow(FollowUserAdd.Request.newBuilder().setFuid(uid).build(), model -> post(() -> {
            if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                dc.onFollowChanged(position, true);
            } else {
                showToastShort(R.string.live_attention_failure);
            }
        }), error -> post(() -> showToastShort(R.string.net_error)));
    }
}
