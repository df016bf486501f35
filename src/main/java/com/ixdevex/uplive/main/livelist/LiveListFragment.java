/*
 * Home-page live list that uses a LiveListManager as its manager and relays login, account
 * binding, load-more and badge events to the object returned by manager.getDC(), cast to
 * MainLiveListHeader. The manager is created in initManager, or in createContentView if that runs
 * first, and it supplies the content view. The fragment is registered on the bus from
 * onActivityCreated until onDestroy. Every bus handler runs on the main thread and does nothing
 * while the manager or its header is missing.
 */
package com.ixdevex.uplive.main.livelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;
import com.ixdevex.uplive.main.hot.HotLiveListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BadgeInfo;
import unnamed.BindSuccessEvent;
import unnamed.EventBusHelper;
import unnamed.LiveListManager;
import unnamed.LoadMoreEvent;
import unnamed.LoginSuccessEvent;
import unnamed.MainLiveListHeader;
import org.greenrobot.eventbus.Subscribe;

public class LiveListFragment extends HotLiveListFragment {

    /**
     * Creates the fragment without setting any arguments.
     */
    public static LiveListFragment createInstance() {
        return new LiveListFragment();
    }

    /**
     * Only hides the header's back-to-top control; it loads no data itself.
     */
    public void refreshFeed() {
        if (manager == null) {
            return;
        }
        ((MainLiveListHeader) manager.getDC()).hideBackToTop();
    }

    @Override
    public boolean isFragmentVisible() {
        return !this.isHidden() && getUserVisibleHint();
    }

    @Override
    public void initManager(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new LiveListManager(this, inflater, container);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Covers the case where the content view is requested before initManager has run, so
        // getDC() is never called on a null manager.
        if (manager == null) {
            manager = new LiveListManager(this, inflater, container);
        }
        return manager.getDC().getContentView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the page again resumes the manager; hiding it adds nothing beyond the superclass
        // behaviour.
        if (!hidden) {
            if (manager == null) {
                return;
            }
            manager.onResume();
        }


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load happens here only when shouldLoadOnViewCreated allows it.
        if (shouldLoadOnViewCreated()) loadData();
    }

    @Override
    public boolean isHomePage() {
        // Marks this list as the home page.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent loginSuccessEvent) {
        if (manager != null && manager.getDC() != null) {
            ((MainLiveListHeader) manager.getDC()).refreshUserState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindSuccessEvent bindSuccessEvent) {
        if (manager != null && manager.getDC() != null) {
            ((MainLiveListHeader) manager.getDC()).refreshUserState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadMoreEvent event) {
        if (manager != null
                && manager.getDC() != null
                && event.getType() == 1) {
            ((MainLiveListHeader) manager.getDC()).applyEventValue(event.getValue());
        }

    }

    /**
     * Message badge events in both forms and friend request events all lead to the same
     * refreshBadge call on the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeEvent event) {
        if (manager != null && manager.getDC() != null) {
            ((MainLiveListHeader) manager.getDC()).refreshBadge();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeInfo event) {
        if (manager != null && manager.getDC() != null) {
            ((MainLiveListHeader) manager.getDC()).refreshBadge();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFriendRequestBadge(FriendApplyEvent event) {
        if (manager != null && manager.getDC() != null) {
            ((MainLiveListHeader) manager.getDC()).refreshBadge();
        }
    }
}
