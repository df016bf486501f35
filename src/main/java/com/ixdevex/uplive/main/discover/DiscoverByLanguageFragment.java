/*
 * Fragment whose content view comes from a DiscoverByLanguageController kept in manager. It is
 * registered on the event bus from onActivityCreated until onDestroy. On main-thread
 * LiveEndModelHolder events it passes the holder to the manager's removeLabelFromLists, but only
 * when the manager is a BaseDelegate.
 */
package com.ixdevex.uplive.main.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseDelegate;
import unnamed.DiscoverByLanguageController;
import unnamed.EventBusHelper;
import unnamed.LiveEndModelHolder;
import unnamed.Logger2;
import org.greenrobot.eventbus.Subscribe;

public class DiscoverByLanguageFragment extends BaseUpFragment {
    public static DiscoverByLanguageFragment newInstance() {
        return new DiscoverByLanguageFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // manager is assigned here, so an event that arrives before the view exists finds it null
        // and is ignored.
        return (manager = new DiscoverByLanguageController(this, inflater, container)).getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveEndModelHolder modelHolder) {
        try {
            if (manager == null) return;
            // Managers that are not BaseDelegate have no removeLabelFromLists and are skipped.
            if (!(manager instanceof BaseDelegate)) return;
            BaseDelegate delegate = (BaseDelegate) manager;
            delegate.removeLabelFromLists(modelHolder);
        } catch (Exception e) {
            // Failures while removing are logged so the event bus dispatch continues.
            Logger2.logException(e);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
