package com.ixdevex.uplive.chat.model.event;

/**
 * Result of sending a chat message: the id of its row and its new send result.
 */
public class ChatSendResultEvent {
    public Long id;
    public int sendResult;

    public ChatSendResultEvent(Long id, int sendResult) {
        this.id = id;
        this.sendResult = sendResult;
    }

    public Long getId() {
        return id;
    }
}
