/*
 * Fragment shell for an ExchangeListManager: onCreateView builds the manager, stores it in the
 * inherited field and returns its DC's root view.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ExchangeListManager;

public class ExchangeListFragment extends BaseUpFragment {

    public static ExchangeListFragment newInstance() {
        return new ExchangeListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ExchangeListManager(this, inflater, container);
        return manager.getDC().getRootView();
    }

}
