package com.ixdevex.uplive.model.json;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * An invitation to join the link-mic conference: the invited user, where the invitation came
 * from (inviteType), whether it is for a game, and the conference id once known.
 */
public class ConferenceInviteRequest {
    private Constant.UserInfo userInfo;
    private int inviteType;
    private boolean gameFlag;
    private long cid;

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getInviteType() {
        return inviteType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public boolean getGameFlag() {
        return gameFlag;
    }

    public void setGameFlag(boolean gameFlag) {
        this.gameFlag = gameFlag;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public ConferenceInviteRequest(Constant.UserInfo userInfo, int inviteType, boolean gameFlag) {
        this.userInfo = userInfo;
        this.inviteType = inviteType;
        this.gameFlag = gameFlag;
    }
}
