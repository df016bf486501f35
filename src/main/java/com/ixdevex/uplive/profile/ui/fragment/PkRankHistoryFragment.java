/*
 * Shows a content page built by MainContentFragment, used here as the manager, and feeds it search
 * text from the event bus. The fragment registers in onActivityCreated, after onCreateView has
 * assigned the manager, and unregisters in onDestroy. Each LivePermissionEvent with non-empty text
 * is applied as a search on the main thread.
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

import unnamed.EventBusHelper;
import unnamed.LivePermissionEvent;
import unnamed.MainContentFragment;
import org.greenrobot.eventbus.Subscribe;

public class PkRankHistoryFragment extends BaseUpFragment {

    public static PkRankHistoryFragment newInstance() {
        return new PkRankHistoryFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new MainContentFragment(this, inflater, container);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LivePermissionEvent event) {
        // Null or empty text is ignored and leaves the current search untouched.
        if (!TextUtils.isEmpty(event.getText())) {
            if (manager != null) {
                ((MainContentFragment) manager).applySearch(event.getText());
            }
        }
    }
}
