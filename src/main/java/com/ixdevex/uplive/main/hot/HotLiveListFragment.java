package com.ixdevex.uplive.main.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

import unnamed.LiveListManager;

/**
 * The hot tab of the home pager: the hot live list run by a LiveListManager. The list asks for its
 * first page itself once its view is set up.
 */
public class HotLiveListFragment extends BaseLiveListFragment {

    @Override
    public void onCreateManager(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initManager(inflater, container, savedInstanceState);
    }

    public void initManager(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new LiveListManager(this, inflater, container);
    }

    /**
     * Whether this is the home page's own list, with the search, rank and message buttons above it.
     */
    public boolean isHomePage() {
        return false;
    }

    /**
     * False: the list loads its first page when its view is set up, so none is asked for here.
     */
    public boolean shouldLoadOnViewCreated() {
        return false;
    }

    /**
     * Loads the first page again while the page is shown.
     */
    public void loadData() {
        scheduleRefresh();
    }
}
