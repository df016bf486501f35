/*
 * Hosts a list screen whose view and behaviour come from a ListPresenter built when the view is
 * created.
 */
package com.ixdevex.uplive.chat.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ListPresenter;

public class VipListFragment extends BaseUpFragment {

    public VipListFragment() {
    }

    public static VipListFragment newInstance() {
        return new VipListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is kept in the inherited manager field, and the view returned is the
        // content view it exposes through getDC().
        manager = new ListPresenter(this, inflater, container);

        return ((ListPresenter) manager).getDC().getContentView();
    }



}
