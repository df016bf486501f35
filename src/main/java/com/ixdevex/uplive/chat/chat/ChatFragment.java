/*
 * Shows a one-to-one or group chat by handing the work to a delegate chosen from its arguments:
 * SingleChatDelegate when KEY_USER_INFO is present, otherwise GroupChatManager when KEY_GROUP_INFO
 * is. onCreateView builds and subscribes the delegate and returns its DataController's root view.
 * Later lifecycle callbacks forward pause, resume and destroy to it. The host builds instances
 * through the two factories and may push refreshed user data through updateUserInfo.
 */
package com.ixdevex.uplive.chat.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.base.ChatBaseFragment;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.UserInfo;

import unnamed.BaseChatDelegate;
import unnamed.DataController;
import unnamed.EventBusHelper;
import unnamed.GroupChatManager;
import unnamed.SingleChatDelegate;

public class ChatFragment extends ChatBaseFragment {
    public BaseChatDelegate holder;
    private UserInfo userInfo;

    public static ChatFragment newGroupInstance(GroupInfo groupInfo, MessageListParam msgListParam,long groupId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_GROUP_INFO", groupInfo);
        bundle.putLong("KEY_GROUP_ID", groupId);
        if (msgListParam != null) {
            bundle.putParcelable("msg_list_param", msgListParam);
        }
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also stores groupId as a String under KEY_GROUP_INFO, so user bundles carry both keys. For
     * that reason onCreateView must test KEY_USER_INFO before KEY_GROUP_INFO.
     */
    public static ChatFragment newUserInstance(UserInfo userInfo, MessageListParam msgListParam,String groupId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_USER_INFO", userInfo);
        bundle.putString("KEY_GROUP_INFO", groupId);
        if (msgListParam != null) {
            bundle.putParcelable("msg_list_param", msgListParam);
        }
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Consumes the back press while input is expanded; otherwise the delegate decides.
     */
    @Override
    public boolean handleBackPressed() {
        if (isInputExpanded()) {
            return true;
        }
        return holder.onBackPressed();
    }

    /**
     * Only a SingleChatDelegate receives the new info. With a group delegate or no delegate, the
     * info is just stored.
     */
    public void updateUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (holder != null && holder instanceof SingleChatDelegate) {
            ((SingleChatDelegate) holder).updateUserInfo(userInfo);
        }
    }

    /**
     * Reads the send-enabled state of the delegate's DataController. Returns false until a
     * delegate with a DataController exists.
     */
    public boolean isInputExpanded() {
        if (holder != null && holder.dc != null) {
            return holder.dc.isSendEnabled();
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        MessageListParam messageListParam = null;
        if(bundle.containsKey("msg_list_param")) {
            messageListParam = bundle.getParcelable("msg_list_param");
        }

        // A recreated view replaces any earlier delegate. The old one is destroyed and
        // unsubscribed first, so only one delegate stays registered.
        if (holder != null) {
            holder.onDestroy();
            EventBusHelper.unregister(holder);
        }
        if (bundle.containsKey("KEY_USER_INFO")) {
            holder = new SingleChatDelegate(this, inflater, container, messageListParam);
        } else if (bundle.containsKey("KEY_GROUP_INFO")) {
            holder = new GroupChatManager(this, inflater, container, messageListParam);
        }

        holder.setMessageListParam(messageListParam);
        // Registered here and unregistered in onDestroy or when the view is recreated. The calls must stay paired.
        EventBusHelper.register(holder);

        // Without a DataController, an empty placeholder layout is returned instead.
        DataController dc = holder.getDC();
        if (dc != null) {
            return dc.getRootView();
        }
        return inflater.inflate(R.layout.empty_view, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (holder != null) {
            holder.onDestroy();
            EventBusHelper.unregister(holder);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (holder != null) {
            holder.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (holder != null) {
            holder.onResume();
        }
    }
}
