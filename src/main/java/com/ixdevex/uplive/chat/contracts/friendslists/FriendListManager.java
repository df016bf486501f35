package com.ixdevex.uplive.chat.contracts.friendslists;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.List;

import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.FriendListEngine;

/**
 * Controller of the contacts screen's friend list (FriendListFragment). 51007 loads the first
 * page, 51002 the next one; pages come back from the FriendListEngine as 51001 and 51003. Opened
 * to share (shareFriend, with the shared content in shareJson), friends are checked instead of
 * opened. A change of the friend list while the page is not seen is loaded when it shows again.
 */
public class FriendListManager extends BaseDialogView {
    private final FriendListDC dc;
    private final FriendListEngine friendListEngine;
    private final JsonObject shareJson;
    private boolean stale;

    public FriendListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, boolean shareFriend, JsonObject shareJson) {
        super(fragment, inflater, container);
        this.shareJson = shareJson;
        dc = new FriendListDC(this, inflater, container, shareFriend);
        setMainDC(dc);
        friendListEngine = new FriendListEngine(this);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    /**
     * The friend list changed: it is loaded now when the page is seen, else when it shows again.
     */
    public void updateVisibility(boolean visible) {
        if (visible) {
            stale = false;
            sendEmptyMessage(51007);
        } else {
            stale = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stale) {
            stale = false;
            sendEmptyMessage(51007);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 51007:
                dc.setRefreshing(true);
                friendListEngine.reset();
                break;
            case 51002:
                friendListEngine.loadMore();
                break;
            case 51001:
            case 51003:
                dc.showFriends((List<UserInfo>) msg.obj);
                break;
            default:
                break;
        }
    }
}
