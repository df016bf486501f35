/*
 * Keeps a live-list page in step with visibility changes and bus events. It registers with
 * EventBusHelper in onActivityCreated, and onDestroy undoes this through clearListeners. Whenever
 * the page becomes both unhidden and user-visible, the object returned by manager.getDC() is cast
 * to LiveListSection, redrawn and asked for its next page. Live-end events go to the manager
 * itself when it is a BaseDelegate.
 */
package com.ixdevex.uplive.main.livelist;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.main.home.PlaceFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseDelegate;
import unnamed.EventBusHelper;
import unnamed.IntHolder;
import unnamed.ListConfig;
import unnamed.LiveEndModelHolder;
import unnamed.LiveListSection;
import unnamed.Logger2;
import org.greenrobot.eventbus.Subscribe;

public class BaseLiveListFragment extends PlaceFragment {

    @Override
    public boolean isFragmentVisible() {
        // The page counts as visible only when it is not hidden and its user-visible hint is set.
        return !this.isHidden() && getUserVisibleHint();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        clearListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveEndModelHolder holder) {
        try {
            if (manager != null && manager instanceof BaseDelegate) {
                ((BaseDelegate) manager).handleLiveEnd(holder);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshAdapter(IntHolder event) {
        try {
            if (manager != null
                    && manager.getDC() != null
                    && manager.getDC() instanceof LiveListSection) {
                // Only an event value of 1 causes a redraw; any other value is ignored.
                if (1 == event.getValue()) {
                    ((LiveListSection) manager.getDC()).notifyDataChanged();
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Either change can make the page visible, so this method and setUserVisibleHint refresh
        // only when the other condition also holds, and otherwise call the onInvisible hook.
        if (!hidden && getUserVisibleHint()) {
            refreshData();
        } else {
            onInvisible();
        }


    }

    /**
     * Empty hook that subclasses can override; it runs whenever the page stops being fully
     * visible.
     */
    public void onInvisible() {

    }

    public void setAdapterEnabled(boolean enabled) {
        if (manager == null) {
            return;
        }
        ((LiveListSection) manager.getDC()).scrollToTop(enabled);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isHidden() && isVisibleToUser) {
            refreshData();
        } else {
            onInvisible();
        }
    }

    public void clearListeners() {
        EventBusHelper.unregister(this);
    }

    /**
     * Redraws the current data first and then requests the next page; nothing happens until both
     * the manager and its section exist.
     */
    public void refreshData() {
        if (manager != null && manager.getDC() != null) {
            ((LiveListSection) manager.getDC()).notifyDataChanged();
            ((LiveListSection) manager.getDC()).loadNextPage();
        }
    }

    public void scheduleRefresh() {
        if (manager == null || !isFragmentVisible()) {
            return;
        }
        // Posts message 102 to the manager only while the page is visible, so hidden pages
        // schedule nothing.
        manager.sendEmptyMessage(102);
    }

    /**
     * Default page index 0; onPageReset and applyConfig are empty hooks for subclasses.
     */
    public int getPageIndex() {
        return 0;
    }

    public void onPageReset() {
    }

    public void applyConfig(ListConfig config) {
    }


}
