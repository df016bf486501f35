/*
 * Fragment shell for a GradeManager: onCreateView builds the manager, keeps it in the inherited
 * field and returns the root view of its DC.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GradeManager;

public class GradeFragment extends BaseUpFragment {

    public static GradeFragment newInstance() {
        return new GradeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new GradeManager(this, inflater, container);
        return manager.getDC().getRootView();
    }

}
