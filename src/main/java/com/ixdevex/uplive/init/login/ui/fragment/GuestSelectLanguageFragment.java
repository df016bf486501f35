/*
 * Fragment shell whose view and behavior live in a GuestSelectLanguageManager. onCreateView builds
 * the manager and returns the root view of the object from its getDC(), and onDestroy releases
 * that manager.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GuestSelectLanguageManager;

public class GuestSelectLanguageFragment extends BaseUpFragment{


    public static GuestSelectLanguageFragment create() {
        GuestSelectLanguageFragment fragment = new GuestSelectLanguageFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new GuestSelectLanguageManager(this,inflater,container);
        return manager.getDC().getRootView();
    }

    @Override
    public void onDestroy() {
        // The manager is only assigned in onCreateView, so if no view was ever created the release
        // call is skipped.
        if(manager!=null){
            ((GuestSelectLanguageManager) manager).release();
        }
        super.onDestroy();
    }
}
