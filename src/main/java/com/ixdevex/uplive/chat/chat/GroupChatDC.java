package com.ixdevex.uplive.chat.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;
import com.ixdevex.uplive.chat.group.edit.GroupEditActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;

/**
 * The page of a group chat (GroupChatManager): the group's messages under its name. In a fans
 * group the rows show the senders' fans badges once the group's fans info and members are known.
 * While the group is unavailable (status 1, or not found) nothing can be sent.
 */
public class GroupChatDC extends ChatBaseDC {
    /**
     * The IM message type of a chat message; the group is told by the message's group id.
     */
    private static final int MESSAGE_TYPE_CHAT = 10;
    private static final int STATUS_UNAVAILABLE = 1;

    private GroupInfo groupInfo;
    private FansGroupInfo.GroupInfo fansGroupInfo;

    public GroupChatDC(@NonNull BaseDialogView handler, @NonNull LayoutInflater inflater, ViewGroup parent,
                       @NonNull GroupInfo groupInfo, MessageListParam param) {
        super(handler, inflater, parent, param);
        updateGroupInfo(groupInfo);
        toolBar.getRightView().setText(R.string.group_edit_title);
        toolBar.getRightView().setOnClickListener(this);
    }

    /**
     * The tool bar's right button opens the group's settings.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            VdsAgent.onClick(this, v);
            AppNavigator.startActivityWithParcelable(handler.getContext(), GroupEditActivity.class, "KEY_GROUP_INFO", groupInfo);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public long getChatWithId() {
        return getGroupId();
    }

    @Override
    public int getChatType() {
        return 1;
    }

    @Override
    public int getFormat() {
        return MESSAGE_TYPE_CHAT;
    }

    @Override
    public boolean needsPreSendCheck() {
        if (groupInfo == null || groupInfo.getStatus() == STATUS_UNAVAILABLE) {
            handler.showToastSys(R.string.group_not_available);
            return true;
        }
        return false;
    }

    public long getGroupId() {
        return groupInfo != null && groupInfo.getGid() != null ? groupInfo.getGid() : 0;
    }

    /**
     * The group changed (name, members, status): the title follows it.
     */
    public void updateGroupInfo(GroupInfo info) {
        if (info == null) {
            return;
        }
        this.groupInfo = info;
        if (toolBar != null) {
            String name = info.getName() == null ? "" : info.getName();
            toolBar.setTitleText(info.getTotal() > 0 ? name + "(" + info.getTotal() + ")" : name);
        }
    }

    /**
     * The group no longer exists: it is marked unavailable and the input goes away.
     */
    public void onGroupNotFound() {
        if (groupInfo != null) {
            groupInfo.setStatus(STATUS_UNAVAILABLE);
        }
        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bottomLayout, View.GONE);
        }
        handler.showToastSys(R.string.group_not_available);
    }

    /**
     * The fans group's info shown with the rows; null until the members were loaded.
     */
    public FansGroupInfo.GroupInfo getUpdateBottomBar() {
        return fansGroupInfo;
    }

    public void updateFansGroupInfo(FansGroupInfo.GroupInfo info) {
        this.fansGroupInfo = info;
        chatAdapter.setFansGroupInfo(info);
        refreshList();
    }

    public void updateFansMembers(List<FansInfoOuterClass.FansInfo> members) {
        chatAdapter.setFansInfoList(members);
        refreshList();
    }
}
