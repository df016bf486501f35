/*
 * Hosts a search page whose view and logic come from a RankCloakingSearchManager created in
 * onCreateView. There is no factory method, so callers create the fragment with its constructor.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RankCloakingSearchManager;

public class RankCloakingSearchFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RankCloakingSearchManager(this, inflater, container);
        return manager.getDC().getContentView();
    }
}
