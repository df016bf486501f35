package com.ixdevex.uplive.main.social;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.main.home.MainAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.LiveListFragment;
import unnamed.TabPage;

/**
 * The main screen's live tab: the tab strip and pager of LiveListFragment, whose MainAdapter holds
 * the pages by page id. The social list (10) comes first; then the pages that LiveListFragment
 * reports, opens from a push or publishes to: hot (0), discover (3), nearby (4), PK (9), short
 * videos (11), family (12) and the square (13).
 */
public class SocialFragment extends BaseUpFragment implements TabPage {

    public static final Companion Companion = new Companion();

    private static final Integer[] PAGE_IDS = {10, 0, 3, 4, 9, 11, 12, 13};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new Tabs(this, inflater, container);
        return manager.getDC().getContentView();
    }

    @Nullable
    private LiveListFragment tabs() {
        return manager == null ? null : (LiveListFragment) manager.getDC();
    }

    /**
     * The tab is hidden rather than destroyed when another tab is shown; the social list polls
     * only while it is seen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (tabs() == null) {
            return;
        }
        if (hidden) {
            tabs().releaseTabs();
        } else {
            tabs().stopFeeds();
        }
    }

    @Override
    public void onPageResume() {
        if (tabs() != null) {
            tabs().onResumeTab();
        }
    }

    @Override
    public void onPageStop() {
        if (tabs() != null) {
            tabs().onStop();
        }
    }

    @Override
    public boolean isPageVisible() {
        return !isHidden() && getUserVisibleHint();
    }

    /**
     * The tab was tapped while shown: the page shown goes back to the top and loads again.
     */
    public void refresh() {
        if (tabs() != null) {
            tabs().scrollToTop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (tabs() != null) {
            tabs().dispatchPermissionResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Controller of the tab strip; its pages are child fragments of this tab.
     */
    static class Tabs extends BaseDialogView {
        private final LiveListFragment page;

        Tabs(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
            super(fragment, inflater, container);
            page = new LiveListFragment(this, inflater, container);
            page.tabTags = new ArrayList<>(Arrays.asList(PAGE_IDS));
            page.adapter = new MainAdapter(fragment.getChildFragmentManager(), page.tabTags);
            setMainDC(page);
        }

        @Override
        public DataController getDC() {
            return page;
        }

        @Override
        public void handleMessage(Message msg) {
            // The "mine live" icon: go live once the permissions are granted.
            if (msg.what == 10124) {
                page.requestPermissionsOrAlert(false, "social");
            }
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public SocialFragment newInstance() {
            return new SocialFragment();
        }
    }
}
