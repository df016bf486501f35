package com.ixdevex.uplive.chat.model;

/**
 * A uid exempt from chat-list filtering, kept in the CHAT_WORD_WHITE_LIST table.
 */
public class ChatWordWhiteList {
    private Long uid;

    public ChatWordWhiteList(Long uid) {
        this.uid = uid;
    }

    public ChatWordWhiteList() {
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
