/*
 * Fragment shell around a BlackListManager built in onCreateView, whose DC supplies the root view.
 * onActivityCreated then gives the DC message 102 as its refresh message and subscribes to the
 * event bus until onDestroy. Each FollowEvent or BlockEvent re-runs the manager's onResume on the
 * main thread.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BlackListDC;
import unnamed.BlackListManager;
import unnamed.BlockEvent;
import unnamed.EventBusHelper;
import unnamed.FollowEvent;
import org.greenrobot.eventbus.Subscribe;

public class BlackListFragment extends BaseUpFragment {

    public static BlackListFragment newInstance() {
        return new BlackListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BlackListDC) manager.getDC()).setRefreshMessage(102);
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new BlackListManager(this, inflater, container);
        return manager.getDC().getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }


    /**
     * 接收到关注事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowEvent event) {
        if (manager == null) {
            return;
        }
        // The event's fields are not read; every follow change takes the same resume path as a
        // block.
        manager.onResume();
    }


    /**
     * 接收到拉黑事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockEvent(BlockEvent event) {
        if (manager == null) {
            return;
        }
        manager.onResume();
    }


}
