/*
 * Builds the authentication screen by handing the inflater and container to an
 * AuthenticationManager and returning the content view of its getDC() object.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.AuthenticationManager;

/**
 * 实名认证
 */
public class AuthenticationFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Stored in the inherited manager field; a new manager is created each time the view is
        // created.
        manager = new AuthenticationManager(this, inflater, container);
        return  manager.getDC().getContentView();
    }

}
