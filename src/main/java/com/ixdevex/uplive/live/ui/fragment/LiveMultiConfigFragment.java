/*
 * Fragment that hands its whole view to a LiveMultiConfigController, built in onCreateView and
 * stored as the base class's manager.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.LiveMultiConfigController;

public class LiveMultiConfigFragment extends BaseUpFragment {
    public static LiveMultiConfigFragment newInstance() {
        return new LiveMultiConfigFragment();
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh controller replaces any previous manager each time the view is created.
        manager = new LiveMultiConfigController(this, inflater, container);
        return manager.getDC().getView();
    }
}
