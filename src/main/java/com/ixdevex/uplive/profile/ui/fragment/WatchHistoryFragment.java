/*
 * Shows a view built by a WatchHistoryManager and lets callers start a refresh of its DC through
 * clearHistory.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.profile.dc.WatchHistoryDC;

import unnamed.WatchHistoryManager;

public class WatchHistoryFragment extends BaseUpFragment {

    /**
     * Casts the manager's DC to WatchHistoryDC and calls startRefresh on it. This needs
     * onCreateView to have run first, because manager is assigned there.
     */
    public void clearHistory() {
        WatchHistoryDC dc = (WatchHistoryDC)manager.getDC();
        dc.startRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new WatchHistoryManager(this, inflater, container);
        return manager.getDC().getContentView();
    }

}
