/*
 * Nearby tab page. It builds a NearbyManager and forwards tab and lifecycle signals to the
 * NearbyPageView that the manager exposes through getDC(). Every forward first checks that the
 * manager and its view exist, so calls made before createContentView do nothing. An event-bus
 * LabelTypeEvent of type NEARBY switches the page to its second tab. Refresh requests and
 * IntHolder adapter refreshes are left empty.
 */
package com.ixdevex.uplive.main.nearby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.IntHolder;
import unnamed.LabelTypeEvent;
import unnamed.Logger2;
import unnamed.NearbyManager;
import unnamed.NearbyPageView;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TabPage;

/**
 * 附近页面
 */
public class NearbyFragment extends BaseLiveListFragment implements TabPage {
    private boolean hasLoaded = true;

    public static NearbyFragment newInstance() {
        NearbyFragment fragment = new NearbyFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new NearbyManager(this, inflater, container);
        return this.manager.getDC().getContentView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LabelTypeEvent event) {
        // Exceptions are logged rather than rethrown, so a failing view cannot break main-thread
        // event delivery.
        try {
            if (this.manager == null || this.manager.getDC() == null) {
                return;
            }
            // Events with a null type or any other label type are ignored.
            if (event.getType() != null && event.getType() == LanguageLabelModel.LabelType.NEARBY) {
                ((NearbyPageView) manager.getDC()).selectSecondTab();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the location check repeats each time the page comes back to the
        // foreground.
        if (manager != null && manager.getDC() != null) {
            ((NearbyPageView) manager.getDC()).checkLocationAndPrompt(false);
        }
    }

    @Override
    public void scheduleRefresh() {
    }

    /**
     * The page view is no live list: its tabs load themselves as they are shown.
     */
    @Override
    public void refreshData() {
    }

    @Override
    public void setAdapterEnabled(final boolean onPage) {
        // Forwards the on-page flag to whichever child tab is currently shown.
        if (manager != null && manager.getDC() != null) {
            ((NearbyPageView) manager.getDC()).refreshCurrentChild(onPage);
        }
    }

    @Override
    public void onEventRefreshAdapter(IntHolder event) {
    }

    @Override
    public int getFragmentType() {
        // The same value is returned by NearbyLiveListFragment.
        return 4;
    }

    @Override
    public void onPageResume() {
        // onPageResume and onPageStop come from TabPage and mirror the child view's own
        // onResume/onStop. Errors are only logged.
        try {
            if (manager != null && manager.getDC() != null) {
                ((NearbyPageView) manager.getDC()).onResume();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void onPageStop() {
        try {
            if (manager != null && manager.getDC() != null) {
                ((NearbyPageView) manager.getDC()).onStop();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

}
