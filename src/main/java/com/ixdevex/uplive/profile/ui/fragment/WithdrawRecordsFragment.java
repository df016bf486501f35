/*
 * Shows a view built by a WithdrawRecordsManager and, once the activity is created, calls
 * loadPage(102) on that manager's DC. onCreateView runs before onActivityCreated, so the manager
 * normally exists when loading starts.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.WithdrawRecordsDC;
import unnamed.WithdrawRecordsManager;

public class WithdrawRecordsFragment extends BaseUpFragment {

    public static WithdrawRecordsFragment newInstance() {
        return new WithdrawRecordsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new WithdrawRecordsManager(this, inflater, container);
        return manager.getDC().getContentView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns without loading if onCreateView has not assigned a manager, so the DC lookup
        // below is never reached through a null field.
        if (this.manager == null) {
            return;
        }
        WithdrawRecordsDC dc = (WithdrawRecordsDC) this.manager.getDC();
        dc.loadPage(102);
    }


}
