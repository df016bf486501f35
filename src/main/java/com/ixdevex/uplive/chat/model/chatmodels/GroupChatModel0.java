package com.ixdevex.uplive.chat.model.chatmodels;

import com.ixdevex.uplive.chat.model.GroupChatModel;

/**
 * Shard 0 of the group-chat message table, stored by GroupChatModel0Dao.
 */
public class GroupChatModel0 extends GroupChatModel {

    public GroupChatModel0() {
    }
}
