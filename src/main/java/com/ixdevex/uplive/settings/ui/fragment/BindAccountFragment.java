/*
 * Shows the account-binding page and relays event-bus events to its BindAccountManager.
 * ThirdBindEvent and FbBindEvent become messages with codes 200018 and 200020. A bind success
 * refreshes the page and leaves guest mode. The host activity can dismiss the loading dialog. The
 * fragment registers on the bus when its view is created and unregisters in onDestroy.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BindAccountManager;
import unnamed.BindAccountPage;
import unnamed.BindSuccessEvent;
import unnamed.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.FbBindEvent;
import unnamed.ThirdBindEvent;
import unnamed.UserSession;

public class BindAccountFragment extends BaseUpFragment {

    public static BindAccountFragment newInstance() {
        BindAccountFragment fragment = new BindAccountFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new BindAccountManager(this, inflater, container);
        // Registration comes after the manager is assigned; the handlers still guard against a
        // null manager.
        EventBusHelper.register(this);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ThirdBindEvent VThridBindEvent) {
        if (manager == null){
            return;
        }
        // The event is passed as the message payload under code 200018.
        manager.sendMessage(manager.obtainMessage(200018, VThridBindEvent));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FbBindEvent VFbBindEvent) {
        if (manager == null){
            return;
        }
        manager.sendMessage(manager.obtainMessage(200020, VFbBindEvent));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGuestChangeSuccess(BindSuccessEvent bindSuccessEvent) {
        if (manager == null || bindSuccessEvent == null) {
            return;
        }
        ((BindAccountPage) manager.getDC()).refreshBindState();
        UserSession.setGuestMode(false);
    }
    public void dismissLoadingDialog() {
        if (manager != null) {
            manager.dismissLoading();
        }
    }
}
