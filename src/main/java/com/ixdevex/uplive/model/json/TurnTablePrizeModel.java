/*
 * Turntable result naming the winner by uid, avatar and user name; the fields are set through
 * setters and read back unchanged.
 */
package com.ixdevex.uplive.model.json;

/**
 * The turntable result: who won.
 */
public class TurnTablePrizeModel {
    /**
     * Stays 0 until it is set, so a result that was never filled reads as uid 0.
     */
    private long resultUid;
    private String avatar;
    private String userName;

    public long getResultUid() {
        return resultUid;
    }

    public void setResultUid(long resultUid) {
        this.resultUid = resultUid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
