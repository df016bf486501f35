package com.ixdevex.uplive.chat.model;

/**
 * A whitelisted VIP service user, kept in the VIP_USER_INFO table by uid.
 */
public class VipUserInfo {
    private Long uid;

    public VipUserInfo(Long uid) {
        this.uid = uid;
    }

    public VipUserInfo() {
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
