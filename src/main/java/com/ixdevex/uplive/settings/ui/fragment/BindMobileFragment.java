/*
 * Shows the mobile-binding page through a BindMobileManager and listens on the event bus for a
 * chosen country, which it passes to the manager. It registers in onCreate. In onDestroy it
 * unregisters, then releases the page obtained from getDC().
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BindMobileManager;
import unnamed.BindMobilePage;
import unnamed.CountryListFragment;
import unnamed.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

public class BindMobileFragment extends BaseUpFragment {

    public static BindMobileFragment newInstance() {
        // Empty arguments keep getArguments() non-null.
        Bundle args = new Bundle();
        BindMobileFragment fragment = new BindMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new BindMobileManager(this, inflater, container);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // The manager is null if onDestroy runs before onCreateView has built it.
        if (manager != null) {
            ((BindMobilePage) manager.getDC()).release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandlerCountryCode(CountryListFragment.CountryItem event) {
        ((BindMobileManager) manager).onCountrySelected(event);
    }
}
