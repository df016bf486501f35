/*
 * Builds the notification settings screen. onCreateView creates a NotificationSettingsManager,
 * keeps it in the inherited manager field, and returns the content view of its getDC() object.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.NotificationSettingsManager;

public class NotificationSettingsFragment extends BaseUpFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new NotificationSettingsManager(this, inflater, container);
        return manager.getDC().getContentView();
    }
}
