/*
 * Fragment whose whole content comes from a ContentPageView: onCreateView builds one with the
 * inflater and container, stores it as the manager and returns its view.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ContentPageView;

public class SharePacketFragment extends BaseUpFragment {

    public static SharePacketFragment newInstance() {
        return new SharePacketFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new ContentPageView is created each time the view is built, replacing the previous
        // manager.
        manager = new ContentPageView(this, inflater, container);
        return manager.getDC().getView();
    }
}
