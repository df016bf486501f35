package com.ixdevex.uplive.chat.model.chatmodels;

import com.ixdevex.uplive.chat.model.ChatModel;

/**
 * Shard 0 of the single-chat message table, stored by ChatModel0Dao.
 */
public class ChatModel0 extends ChatModel {

    public ChatModel0() {
    }
}
