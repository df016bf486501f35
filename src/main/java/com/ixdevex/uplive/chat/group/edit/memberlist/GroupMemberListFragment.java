/*
 * Fragment for the group member list, with its behavior held in GroupMemberListController. It
 * creates a new controller in onCreateView and returns the view that the controller's view
 * component builds. A fresh controller is made each time the view is recreated.
 */
package com.ixdevex.uplive.chat.group.edit.memberlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GroupMemberListController;

public class GroupMemberListFragment extends BaseUpFragment {

    public static GroupMemberListFragment newInstance() {
        return new GroupMemberListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new GroupMemberListController(this, inflater, container);
        return manager.getDC().createView();
    }
}
