/*
 * Wraps a BindMobileRewardManager as a fragment: onCreateView builds the manager, which owns the
 * view, and returns its DC's root view. From onActivityCreated until onDestroy the fragment is on
 * the event bus, and on the main thread it forwards the content of each LivePermissionEvent to the
 * manager.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BindMobileRewardManager;
import unnamed.EventBusHelper;
import unnamed.LivePermissionEvent;
import org.greenrobot.eventbus.Subscribe;

public class BindMobileRewardFragment extends BaseUpFragment {

    public static BindMobileRewardFragment newInstance() {
        return new BindMobileRewardFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new BindMobileRewardManager(this, inflater, container);
        return manager.getDC().getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LivePermissionEvent event) {
        // An event with empty or null content, or one arriving while no manager exists, is
        // dropped.
        if (!TextUtils.isEmpty(event.getContent()) && manager != null) {
            ((BindMobileRewardManager) manager).onContentReceived(event.getContent());
        }
    }
}
