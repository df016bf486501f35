/*
 * Builds a FriendListView around this fragment, keeps it as the fragment's manager, and returns
 * its content view as the layout.
 */
package com.ixdevex.uplive.chat.group.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.FriendListView;

public class GroupCreateFragment extends BaseUpFragment {

    public static GroupCreateFragment newInstance() {

        return new GroupCreateFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FriendListView friendListView = new FriendListView(this, inflater, container);
        manager = friendListView;
        return manager.getDC().getContentView();
    }
}
