/*
 * Fragment for editing a group that passes view building to GroupEditController and forwards
 * event-bus events to it. It registers with the bus in onCreate and unregisters in onDestroy, so
 * it gets events for the fragment's whole life, not only while its view is shown. A
 * GroupInfoUpdateEvent goes to the controller's updateGroupInfo on the main thread. A
 * GroupEditCloseEvent finishes the hosting activity.
 */
package com.ixdevex.uplive.chat.group.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.GroupEditCloseEvent;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.GroupEditController;

public class GroupEditFragment extends BaseUpFragment {

    public static GroupEditFragment newInstance() {
        return new GroupEditFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new controller is made on each view creation. It is the object that update events
        // reach through manager.
        manager = new GroupEditController(this, inflater, container);
        return manager.getDC().createView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupInfoUpdateEvent event) {
        // Null events are skipped. The cast expects manager to be the GroupEditController set in
        // onCreateView.
        if (event != null) {
            ((GroupEditController) manager).updateGroupInfo(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupEditCloseEvent event) {
        getActivity().finish();
    }
}
