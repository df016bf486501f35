/*
 * Shows a view built by a VipGradeManager, which onCreateView stores in the inherited manager
 * field. The returned view is the content view of that manager's DC, and newInstance sets no
 * arguments.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.VipGradeManager;

public class VipGradeFragment extends BaseUpFragment {

    public static VipGradeFragment newInstance() {
        return new VipGradeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new VipGradeManager(this, inflater, container);
        return manager.getDC().getContentView();
    }

}
