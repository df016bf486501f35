/*
 * Builds the main settings screen by creating a SettingsManager in onCreateView and returning the
 * content view of its getDC() object.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.SettingsManager;

public class SettingsFragment extends BaseUpFragment {

    public static SettingsFragment newInstance() {
        // No argument bundle is attached, so getArguments() stays null unless one is set later.
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new SettingsManager(this, inflater, container);
            return  manager.getDC().getContentView();
    }

}
