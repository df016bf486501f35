/*
 * Shows a view built by a UNoEditManager and lets callers post message 1000 to that manager, which
 * is a Handler, when UNoEditConfig.enabled is set. A message can be sent only after onCreateView
 * has created the manager.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.UNoEditConfig;
import unnamed.UNoEditManager;

public class UNoEditFragment extends BaseUpFragment {

    public static UNoEditFragment newInstance() {
        return new UNoEditFragment();
    }

    /**
     * Returns true only when the message was posted. It returns false before onCreateView has run
     * or when the config flag is off.
     */
    public boolean sendNoEditMessage() {
        Handler handler = manager;
        if (handler == null) {
            return false;
        }
        if (UNoEditConfig.enabled) {
            handler.sendEmptyMessage(1000);
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new UNoEditManager(this, inflater, container);
        return manager.getDC().getContentView();
    }

}
