package com.ixdevex.uplive.chat.model;

/**
 * Asks the picture sender to upload the picture of a message again.
 */
public class PicResendEvent {
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public PicResendEvent(String msgId) {
        this.msgId = msgId;
    }
}
