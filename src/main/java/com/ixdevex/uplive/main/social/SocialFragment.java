package com.ixdevex.uplive.main.social;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.SocialLiveListFragment2;
import unnamed.TabPage;

/**
 * The main screen's social tab: the social live list run by a SocialLiveListFragment2, which
 * polls the rooms while the tab is shown. A granted location permission (asked for by the nearby
 * section) reloads the list.
 */
public class SocialFragment extends BaseUpFragment implements TabPage {

    public static final Companion Companion = new Companion();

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
        // The tab is hidden rather than destroyed when another tab is shown, so polling follows
        // the visibility.
        if (isPageVisible()) {
            manager.onResume();
        } else {
            manager.onPause();
        }
    }

    /**
     * The tab was shown: the list starts loading and polling.
     */
    @Override
    public void onPageResume() {
        if (manager != null) {
            manager.onResume();
        }
    }

    @Override
    public void onPageStop() {
        if (manager != null) {
            manager.onPause();
        }
    }

    @Override
    public boolean shouldResumeManager() {
        return isPageVisible();
    }

    @Override
    public boolean isPageVisible() {
        return !isHidden() && getUserVisibleHint();
    }

    /**
     * Loads the list again (the tab was tapped while shown).
     */
    public void refresh() {
        if (manager != null) {
            manager.sendEmptyMessage(102);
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

        public SocialFragment newInstance() {
            return new SocialFragment();
        }
    }
}
