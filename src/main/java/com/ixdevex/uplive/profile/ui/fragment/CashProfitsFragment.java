/*
 * Hosts a CashProfitsManager created in onCreateView and relays event-bus traffic to it while
 * registered, from onActivityCreated to onDestroy. An UpdateWithdrawEvent, or an IntBox holding 1,
 * posts message 102 to the manager; WithdrawStatusModel and BindWeChatStatusEvent objects go to
 * the manager's own handlers. Every handler runs on the main thread.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BindWeChatStatusEvent;
import unnamed.CashProfitsManager;
import unnamed.EventBusHelper;
import unnamed.IntBox;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UpdateWithdrawEvent;

public class CashProfitsFragment extends BaseUpFragment {

    public static CashProfitsFragment newInstance() {
        return new CashProfitsFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new CashProfitsManager(this, inflater, container);
        return manager.getDC().getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateWithDraw(UpdateWithdrawEvent event) {
        // No null check here: onCreateView sets the manager before onActivityCreated registers
        // this subscriber.
        manager.sendEmptyMessage(102);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainWithdrawSuccess(IntBox event) {
        // Every IntBox posted on the bus reaches this handler; only the value 1 counts, so 0 or 2
        // is ignored.
        if (event.getValue() == 1) {
            manager.sendEmptyMessage(102);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainWithdrawStatusModel(WithdrawStatusModel model) {
        ((CashProfitsManager) manager).onWithdrawStatus(model);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainBindWeChatStatus(BindWeChatStatusEvent event) {
        ((CashProfitsManager) manager).onBindWeChatStatus(event);
    }
}
