/*
 * Base fragment for live screens that listens on the event bus and turns recharge, friend,
 * user-info, score, hand and multi-host events into numbered messages on its dialog manager. It
 * registers in onCreate and unregisters in onDestroy, so events arrive only during that span. Each
 * handler runs on the main thread and does nothing while the relevant manager is null.
 */
package com.ixdevex.uplive.live.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.event.FriendListEvent;
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseDialogView;
import unnamed.BaseLiveManager;
import unnamed.HandDataEvent;
import unnamed.MultiHostDataEvent;
import unnamed.MultiHostStartEvent;
import unnamed.PkHandDataEvent;
import unnamed.RechargeEvent;
import unnamed.ScoreUpdateEvent;
import unnamed.UserSession;
import unnamed.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

public class BaseLiveFragment extends BaseUpFragment {

    /**
     * Set only by setManager, and only when the manager is a BaseLiveManager; it stays null
     * otherwise, which disables the recharge and score handlers.
     */
    public BaseLiveManager liveManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RechargeEvent event) {
        if (liveManager == null)
            return;

        // Only the RECHARGE_SUCCESS type resets gift state; the constant is compared first, so a
        // null type is not an error.
        if ("RECHARGE_SUCCESS".equals(event.getType()))
            liveManager.resetGiftState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(final FriendListEvent event) {
        // manager is the BaseDialogView held by the base fragment; 51009 is the same message the
        // user-info handler below sends.
        if (manager == null) return;
        manager.sendEmptyMessage(51009);
    }

    @Override
    public void setManager(BaseDialogView manager) {
        super.setManager(manager);
        if (manager instanceof BaseLiveManager) {
            this.liveManager = (BaseLiveManager) manager;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(final UserInfoUpdateEvent event) {
        if (manager == null) {
            return;
        }
        // Only updates about the signed-in user trigger the refresh; a missing user or uid is
        // ignored.
        if (event.getUserInfo() == null || event.getUserInfo().getUid() == null || event.getUserInfo().getUid() != UserSession.getUserId()) {
            return;
        }
        manager.sendEmptyMessage(51009);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScoreUpdateEvent event) {
        // The score message needs getDC to be non-null as well as the manager.
        if (liveManager == null || liveManager.getDC() == null) {
            return;
        }
        liveManager.sendEmptyMessage(2066);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HandDataEvent event) {
        if (manager == null)
            return;

        // Message 2071 carries the signed-in user id boxed as a Long in obj.
        manager.sendMessage(manager.obtainMessage(2071, Long.valueOf(UserSession.getUserId())));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PkHandDataEvent event) {
        if (manager == null) return;
        // The event's two int arguments travel as arg1 and arg2 of message 2073.
        manager.sendMessage(manager.obtainMessage(2073, event.getArg1(), event.getArg2()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiHostDataEvent event) {
        if (manager == null || event == null) return;

        manager.sendMessage(manager.obtainMessage(2074, event));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiHostStartEvent event) {
        if (manager == null) return;

        manager.sendEmptyMessage(2075);
    }


}
