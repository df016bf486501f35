package com.ixdevex.uplive.chat.model;

/**
 * A group-chat message; the group id is kept as chatWithId and stored in the gid column of the
 * GroupChatModel shard tables (GroupChatModel0, ...).
 */
public abstract class GroupChatModel extends BaseChatModel {

    @Override
    public int getChatType() {
        return 1;
    }

    public long getGid() {
        return getChatWithId();
    }

    public void setGid(long gid) {
        setChatWithId(gid);
    }
}
