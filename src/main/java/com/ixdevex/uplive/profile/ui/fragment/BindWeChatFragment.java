/*
 * Fragment shell for a BindWeChatManager: onCreateView builds the manager from the inflater and
 * container, keeps it in the inherited field and returns the root view of its DC.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.BindWeChatManager;

public class BindWeChatFragment extends BaseUpFragment {

    public static BindWeChatFragment newInstance() {
        return new BindWeChatFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new BindWeChatManager(this, inflater, container);
        return manager.getDC().getRootView();
    }

}
