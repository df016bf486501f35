/*
 * A live-list fragment whose content comes from a LiveListDiscoverFragment held in manager. It
 * reports fragment type 3, resumes the manager on refresh, and stops the manager's refreshing when
 * it becomes invisible, which onStop also triggers.
 */
package com.ixdevex.uplive.main.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

import unnamed.LiveListDiscoverFragment;

public class DiscoverLiveListFragment extends BaseLiveListFragment {
    public static DiscoverLiveListFragment newInstance() {
        return new DiscoverLiveListFragment();
    }

    @Override
    @Nullable
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return (manager = new LiveListDiscoverFragment(this, inflater, container)).getDC().getContentView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop routes through onInvisible, so stopping the fragment also stops any
        // pull-to-refresh in progress.
        onInvisible();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // refreshData can run before createContentView has set manager.
        if (manager != null) {
            manager.onResume();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if(manager!=null){
            ((LiveListDiscoverFragment)manager).stopRefreshing();
        }
    }

    @Override
    public int getFragmentType() {
        // 3 is the type value this fragment reports to the base live-list code.
        return 3;
    }
}
