/*
 * Displays the view supplied by the DC of a ProfileWelfareManager, which onCreateView creates
 * before returning its content view. There are no bus subscriptions or lifecycle overrides, so all
 * state stays in the manager and the base class.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ProfileWelfareManager;

public class ProfileWelfareFragment extends BaseUpFragment {

    public static ProfileWelfareFragment newInstance() {
        return new ProfileWelfareFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ProfileWelfareManager(this, inflater, container);
        return manager.getDC().getContentView();
    }
}
