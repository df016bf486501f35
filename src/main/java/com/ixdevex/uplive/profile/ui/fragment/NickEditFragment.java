/*
 * Hosts a NickEditManager built in onCreateView; requestNickEdit lets the host ask whether an edit
 * is pending and, if so, posts message 1000 to the manager.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.NickEditDC;
import unnamed.NickEditManager;

public class NickEditFragment extends BaseUpFragment {

    public static NickEditFragment newInstance() {
        return new NickEditFragment();
    }
    /**
     * Returns false with no manager or when NickEditDC.edited is false; otherwise posts 1000 and
     * returns true. The flag is static, shared by every instance.
     */
    public boolean requestNickEdit() {
        if (manager == null) {
            return false;
        }
        if (NickEditDC.edited) {
            manager.sendEmptyMessage(1000);
        } else {
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new NickEditManager(this, inflater, container);
        return manager.getDC().getRootView();
    }

}
