package com.ixdevex.uplive.main.social;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.BaseDelegate;
import unnamed.LiveListSection;
import unnamed.SocialLiveListFragment2;
import unnamed.TabPage;

/**
 * The social page (tag 10) of the live tab's pager: the social live list run by a
 * SocialLiveListFragment2, which polls the rooms while the page is shown. The pager switches it on
 * and off (setActive) as the live tab is shown or left. A granted location permission (asked for
 * by the nearby section) reloads the list.
 */
public class SocialLiveListFragment extends BaseUpFragment implements TabPage {

    public static final Companion Companion = new Companion();

    private boolean active = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new SocialLiveListFragment2(this, inflater, container);
        return manager.getDC().getContentView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (manager == null) {
            return;
        }
        // The page is hidden rather than destroyed when another page is shown, so polling follows
        // the visibility.
        if (shouldResumeManager()) {
            manager.onResume();
        } else {
            manager.onPause();
        }
    }

    /**
     * The page was shown: the list starts loading and polling.
     */
    @Override
    public void onPageResume() {
        if (manager != null) {
            manager.onResume();
        }
    }

    @Override
    public void onPageStop() {
        onPausePage();
    }

    @Override
    public boolean isPageVisible() {
        return !isHidden() && getUserVisibleHint();
    }

    /**
     * The controller runs only while the page is active and seen.
     */
    @Override
    public boolean shouldResumeManager() {
        return active && isPageVisible();
    }

    /**
     * Loads the list again.
     */
    public void refresh() {
        if (manager != null) {
            manager.sendEmptyMessage(102);
        }
    }

    /**
     * The page was tapped while shown: back to the top, and with refreshing also a reload.
     */
    public void setAdapterEnabled(boolean refreshing) {
        if (manager == null) {
            return;
        }
        if (manager.getDC() instanceof LiveListSection) {
            ((LiveListSection) manager.getDC()).scrollToTop(refreshing);
        } else if (refreshing) {
            refresh();
        }
    }

    /**
     * Shows the list kept by the controller again.
     */
    public void reload() {
        if (manager instanceof BaseDelegate) {
            ((BaseDelegate) manager).onReload();
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * The pager left the page: the controller stops polling.
     */
    public void onPausePage() {
        if (manager != null) {
            manager.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (manager == null) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        manager.sendEmptyMessage(102);
    }

    public static final class Companion {

        private Companion() {
        }

        public SocialLiveListFragment newInstance() {
            return new SocialLiveListFragment();
        }
    }
}
