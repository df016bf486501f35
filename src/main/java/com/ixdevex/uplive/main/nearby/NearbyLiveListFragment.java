/*
 * Live list of nearby streams backed by a NearbyLiveListManager. Two event-bus handlers drive it:
 * hot-live updates with a matching action are pushed into the view, and any permission event
 * reaches the manager. A refresh reruns the manager's resume path. Stopping is treated the same as
 * becoming invisible, which pauses the manager.
 */
package com.ixdevex.uplive.main.nearby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.HotLiveUpdateEvent;
import unnamed.Logger2;
import unnamed.NearbyLiveFragment;
import unnamed.NearbyLiveListManager;
import unnamed.PermissionEvent;
import org.greenrobot.eventbus.Subscribe;

public class NearbyLiveListFragment extends BaseLiveListFragment {

    public static NearbyLiveListFragment newInstance() {
        NearbyLiveListFragment fragment = new NearbyLiveListFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new NearbyLiveListManager(this, inflater, container);
        return this.manager.getDC().getContentView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateHotLive(HotLiveUpdateEvent event) {
        try {
            if (this.manager == null) {
                return;
            }
            // Needs non-null data and exactly this action string. A null action throws here and is
            // caught and logged below.
            if (event.getData() != null && event.getAction().equals("e_explore_nearby_click")) {
                ((NearbyLiveFragment) this.manager.getDC()).updateHotLive(event.getData());
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPermission(PermissionEvent event) {
        try {
            if (manager == null) {
                return;
            }
            ((NearbyLiveListManager) manager).onPermissionChanged();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        if (manager != null) {
            // Reloading is done by replaying the manager's resume rather than through a separate
            // refresh call.
            manager.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sending onStop through onInvisible means the manager is paused both when the app stops
        // and when the page is merely hidden.
        onInvisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (manager != null) {
            ((NearbyLiveListManager) manager).pause();
        }
    }

    @Override
    public int getFragmentType() {
        return 4;
    }
}
