package com.ixdevex.uplive.chat.model;

/**
 * A pending friend application, kept in the FRIEND_APPLY_MODEL table by the applicant's uid.
 */
public class FriendApplyModel {
    private Long uid;

    public FriendApplyModel(Long uid) {
        this.uid = uid;
    }

    public FriendApplyModel() {
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
