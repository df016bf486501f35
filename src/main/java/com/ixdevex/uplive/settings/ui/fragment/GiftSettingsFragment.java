/*
 * Builds the gift settings screen. A GiftSettingsManager is created from the inflater and
 * container and kept in the inherited manager field, and its getDC() content view is returned.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GiftSettingsManager;

public class GiftSettingsFragment extends BaseUpFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new GiftSettingsManager(this, inflater, container);
        return ((GiftSettingsManager) manager).getDC().getContentView();
    }
}
