/*
 * Shows a view built by a VipSettingsManager, created in onCreateView and kept in the inherited
 * manager field. The returned view is the content view of that manager's DC.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.VipSettingsManager;

public class VipSettingsFragment extends BaseUpFragment {

    /**
     * No factory method is declared, so instances come from the default constructor.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new VipSettingsManager(this, inflater, container);
        return manager.getDC().getContentView();
    }

}
