/*
 * Shows the friend request list, handing view building and data loading to a FriendRequestManager
 * created in onCreateView. An optional MessageListParam reaches that manager through the fragment
 * arguments under "msg_list_param". The fragment is subscribed to the event bus from view creation
 * until onDestroy. It reloads the list whenever a FriendApplyEvent or a FriendListModel is posted.
 * Persistence is decided by the manager once it exists.
 */
package com.ixdevex.uplive.chat.friendrequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.FriendRequestManager;
import org.greenrobot.eventbus.Subscribe;

public class FriendRequestFragment extends BaseUpFragment {
    public static FriendRequestFragment newInstance() {
        return new FriendRequestFragment();
    }

    public static FriendRequestFragment newInstanceWithParam(MessageListParam messageListParam) {
        Bundle args = new Bundle();
        // A null param leaves the bundle without the key, so onCreateView passes null to the
        // manager.
        if (messageListParam != null) {
            args.putParcelable("msg_list_param", messageListParam);
        }
        FriendRequestFragment fragment = new FriendRequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isPersistent() {
        // Before onCreateView has run, manager is still null, so the base class answers instead.
        if (manager != null) {
            return ((FriendRequestManager) manager).isPersistent();
        }
        return super.isPersistent();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MessageListParam messageListParam = null;
        if (getArguments() != null && getArguments().containsKey("msg_list_param")) {
            messageListParam = getArguments().getParcelable("msg_list_param");
        }
        manager = new FriendRequestManager(this, inflater, container, messageListParam);
        // Registration happens only after manager is built, and unregistration waits until
        // onDestroy rather than the view's teardown.
        EventBusHelper.register(this);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Both handlers run on the main thread and react to either event type the same way, by asking
     * the manager to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(FriendApplyEvent event) {
        if (manager == null) {
            return;
        }
        ((FriendRequestManager) this.manager).refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(FriendListModel friendEvent) {
        if (manager == null) {
            return;
        }
        ((FriendRequestManager) this.manager).refresh();
    }
}
