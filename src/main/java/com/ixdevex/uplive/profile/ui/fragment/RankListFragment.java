/*
 * Shows a view built by a RankListManager and closes the host activity when a DestroyEvent
 * arrives, but only for instances created with isFromRoom set to true. The fragment registers with
 * the event bus in onCreateView and unregisters in onDestroy, so it receives events only between
 * those two calls.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.profile.manager.RankListManager;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DestroyEvent;
import unnamed.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

public class RankListFragment extends BaseUpFragment {

    /**
     * The flag is stored in the arguments bundle under "isFromRoom", where onEventDestroy reads it
     * back; the framework keeps arguments when it re-creates the fragment.
     */
    public static RankListFragment newInstance(boolean isFromRoom) {
        RankListFragment rankListFragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRoom", isFromRoom);
        rankListFragment.setArguments(bundle);
        return rankListFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        manager = new RankListManager(this, inflater, container);
        EventBusHelper.register(this);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Runs on the main thread and does nothing when there is no manager, no event, no arguments or
     * a false flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDestroy(DestroyEvent event) {
        if (manager == null || event == null) {
            return;
        }
        if (getArguments() == null) {
            return;
        }
        if (!getArguments().getBoolean("isFromRoom")) {
            return;
        }
        getActivity().finish();
    }

}
