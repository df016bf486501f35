/*
 * Creates a fragment that stores an optional MessageListParam in its arguments and, when its view
 * is created, gives that param to a MessageListManager whose content view it shows.
 */
package com.ixdevex.uplive.chat.chatlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.MessageListParam;

import unnamed.MessageListManager;

public class MessageListFragment extends BaseUpFragment {

    public static MessageListFragment newInstance(MessageListParam param) {
        MessageListFragment fragment = new MessageListFragment();

        // With a null param, no arguments are set, so onCreateView later passes null to the
        // manager.
        if (param !=  null){
            Bundle bundle = new Bundle();
            bundle.putParcelable("msg_list_param",param);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MessageListParam param = null;
        // The key must match the one written in newInstance.
        if(getArguments() != null && getArguments().containsKey("msg_list_param")){
            param = getArguments().getParcelable("msg_list_param");
        }
        // manager is held by BaseUpFragment
        manager = new MessageListManager(this, inflater, container,param);
        return manager.getDC().getContentView();
    }
}
