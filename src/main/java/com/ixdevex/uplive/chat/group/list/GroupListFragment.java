/*
 * Fragment for a group list, optionally set up by a JSON extra that is handed to
 * GroupListController. The JsonObject constructor stores the extra and also copies it as a string
 * into the arguments, so a fragment recreated through the no-argument constructor parses it again
 * in onCreateView. The fragment registers with the event bus once its view exists and unregisters
 * in onDestroy. It passes each ManorModel event to the controller's main data component on the
 * main thread.
 */
package com.ixdevex.uplive.chat.group.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.GroupListController;
import unnamed.GroupListDataController;
import org.greenrobot.eventbus.Subscribe;

public class GroupListFragment extends BaseUpFragment {
    private JsonObject extra;

    /**
     * The framework needs a no-argument constructor to recreate the fragment. In that case extra
     * comes back from the arguments in onCreateView.
     */
    public GroupListFragment() {

    }

    public static GroupListFragment newInstance() {
        return new GroupListFragment();
    }

    public static GroupListFragment newInstance(JsonObject extra) {
        return new GroupListFragment(extra);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (extra == null && getArguments() != null) {
            // Reached only when the field is empty, for example after recreation. Otherwise the
            // JsonObject constructor has already set it.
            extra = JsonParser.parseString(getArguments().getString("extra")).getAsJsonObject();
        }

        manager = new GroupListController(this, inflater, container, extra);

        return manager.getDC().createView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ManorModel event) {
        // Events that arrive before the controller or its main data component exists are dropped.
        // The cast expects mainDC to be a GroupListDataController.
        if (manager != null && manager.mainDC != null) {
            ((GroupListDataController) manager.mainDC).onEvent(event);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBusHelper.register(this);
    }

    public GroupListFragment(JsonObject extra) {
        this.extra = extra;
        // With a null extra no arguments are set, so a recreated fragment also has a null extra.
        if (extra != null) {
            // Kept in the arguments, which the framework hands back to the recreated fragment.
            Bundle bundle = new Bundle();
            bundle.putString("extra", extra.toString());
            setArguments(bundle);
        }
    }
}
