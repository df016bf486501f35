/*
 * Shows a view built by a WithdrawManager. onCreateView creates the manager, stores it in the
 * inherited manager field and returns the content view of its DC; newInstance sets no arguments.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.WithdrawManager;

public class WithdrawFragment extends BaseUpFragment {

    public static WithdrawFragment newInstance() {
        return new WithdrawFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new WithdrawManager(this, inflater, container);
        return manager.getDC().getContentView();
    }


}
