package com.ixdevex.uplive.chat.model;

/**
 * One friend of the current user; the FRIEND_LIST_MODEL table holds the whole friend list by uid.
 */
public class FriendListModel {
    private Long uid;

    public FriendListModel(Long uid) {
        this.uid = uid;
    }

    public FriendListModel() {
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
