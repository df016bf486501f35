package com.ixdevex.uplive.chat.model;

/**
 * A single-chat message; chatWithId is the other user's uid. Rows live in the ChatModel shard
 * tables (ChatModel0, ...).
 */
public abstract class ChatModel extends BaseChatModel {

    @Override
    public int getChatType() {
        return 0;
    }
}
