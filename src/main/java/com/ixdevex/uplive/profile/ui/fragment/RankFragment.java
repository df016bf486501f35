/*
 * Hosts the rank screen: newInstance returns a fragment with no arguments, and onCreateView builds
 * a RankManager and returns its DC's content view.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RankManager;

public class RankFragment extends BaseUpFragment {

    public static RankFragment newInstance() {
        return new RankFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RankManager(this, inflater, container);
        return manager.getDC().getContentView();
    }
}
