/*
 * Shows either of two pack pages chosen by the "expired" flag that newInstance puts in the
 * arguments; onCreateView builds the matching manager and returns its DC's root view.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ExpiredPackManager;
import unnamed.MyPackPageDC;

public class MyPackFragment extends BaseUpFragment {

    public static MyPackFragment newInstance(boolean expired) {
        MyPackFragment fragment = new MyPackFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("expired", expired);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs the arguments set by newInstance; true picks ExpiredPackManager, false
        // MyPackPageDC.
        if (getArguments().getBoolean("expired")) {
            manager = new ExpiredPackManager(this, inflater, container);
        } else {
            manager = new MyPackPageDC(this, inflater, container);
        }
        return manager.getDC().getRootView();
    }
}
