/*
 * Event that carries a GroupInfo together with a code for the kind of group change, which is one
 * of the four constants from 100 to 103.
 */
package com.ixdevex.uplive.chat.model;

import androidx.annotation.NonNull;

/**
 * @description: 群相关变化事件
 */
public class GroupInfoUpdateEvent {
    public final static int UPDATE_GROUP_PERMISSION = 100;
    public final static int UPDATE_GROUP_MEMBER = 101;
    public final static int UPDATE_GROUP_NAME = 102;
    public final static int UPDATE_GROUP_DISMISS = 103;

    private final GroupInfo groupInfo;
    private int operateType;//修改类型

    /**
     * operateType stays 0, which matches none of the constants, until setOperateType is called.
     */
    public GroupInfoUpdateEvent(@NonNull GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    @NonNull
    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public GroupInfoUpdateEvent(GroupInfo groupInfo, int operateType) {
        this.groupInfo = groupInfo;
        this.operateType = operateType;
    }
}
