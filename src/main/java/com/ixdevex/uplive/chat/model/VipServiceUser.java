package com.ixdevex.uplive.chat.model;

/**
 * A user blocked from the VIP service chat, kept in the VIP_SERVICE_USER table by uid.
 */
public class VipServiceUser {
    private Long uid;

    public VipServiceUser(Long uid) {
        this.uid = uid;
    }

    public VipServiceUser() {
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
