/*
 * Hosts the home page's follow list and hands its view and data to a FocusLiveListManager, whose
 * display controller is a FocusDc. The manager is built in onCreateManager or, failing that,
 * lazily when the content view is requested. Main-thread event-bus subscribers then forward
 * comment, like, share, deletion, refresh and badge events to that controller, and each returns
 * early while the manager is not yet built. Stopping or becoming invisible is passed on to the
 * manager, and refreshData resumes it.
 */
package com.ixdevex.uplive.main.focus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BadgeUpdateEvent;
import unnamed.ClickLikeResult;
import unnamed.CommentResponse;
import unnamed.DynamicDeletedEvent;
import unnamed.FocusDc;
import unnamed.FocusLiveListManager;
import unnamed.Logger2;
import org.jetbrains.annotations.NotNull;
import unnamed.ShareRequestModel;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TypedEvent;

/**
 * 首页: 关注 节目列表
 *
 */
public class FocusLiveListFragment extends BaseLiveListFragment {

    public static FocusLiveListFragment newInstance() {
        // No arguments are set, so the fragment needs nothing passed in.
        FocusLiveListFragment fragment = new FocusLiveListFragment();
        return fragment;
    }

    @Override
    public void onCreateManager(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        manager = new FocusLiveListManager(this, inflater, container);
    }

    @Nullable
    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Covers the content view being requested before onCreateManager has run, so getDC is
        // never called on a null manager.
        if (manager == null) {
            manager = new FocusLiveListManager(this, inflater, container);
        }
        return manager.getDC().getContentView();
    }

    /**
     * 评论回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentResponse(CommentResponse message) {
        try {
            // The null checks and the catch mean a failure while handling the event is only
            // logged, not passed back to the event bus.
            if (manager == null || message == null) {
                return;
            }
            ((FocusDc) manager.getDC()).onCommentResponse(message);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickLikeResult clickLikeResult) {
        try {
            if (manager == null || clickLikeResult == null) {
                return;
            }
            ((FocusDc) manager.getDC()).onClickLikeResult(clickLikeResult);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareRequestModel shareEvent) {
        try {
            if (manager == null || shareEvent == null) {
                return;
            }
            ((FocusDc) manager.getDC()).onShareRequest(shareEvent);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicDeletedEvent deletedEvent) {
        try {
            if (manager == null || deletedEvent == null) {
                return;
            }
            ((FocusDc) manager.getDC()).onDynamicDeleted(deletedEvent);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedEvent type) {
        if (manager == null) {
            return;
        }
        // Only type 4 triggers a refresh; every other type is ignored.
        if (type.getType() == 4) {
            ((FocusDc) manager.getDC()).refresh();
        }
    }

    /**
     * 好友请求
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFriendRequestBadge(FriendApplyEvent friendApplyEvent) {
        // Friend-request, unread-message and badge-update events all lead to the same updateBadge
        // call, guarded against a missing controller.
        if (manager != null && manager.getDC() != null) {
            ((FocusDc) manager.getDC()).updateBadge();
        }
    }

    /**
     * 未读消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeEvent msgBadgeEvent) {
        if (manager != null && manager.getDC() != null) {
            ((FocusDc) manager.getDC()).updateBadge();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Treats stopping as going invisible, so the manager's onInvisible also runs when the
        // fragment leaves the screen through the lifecycle.
        onInvisible();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Resuming the manager is what reloads the list after the base refresh.
        if (manager != null) {
            manager.onResume();
        }
    }

    /**
     * 不可见的时候调用
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        // The cast holds because both creation paths build a FocusLiveListManager.
        if (manager != null) {
            ((FocusLiveListManager) manager).onInvisible();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeUpdateEvent msgBadgeEvent) {
        if (manager != null && manager.getDC() != null) {
            ((FocusDc) manager.getDC()).updateBadge();
        }
    }

    @Override
    public int getFragmentType() {
        // Fixed type value 2 reported to the base class for this fragment.
        return 2;
    }

}
