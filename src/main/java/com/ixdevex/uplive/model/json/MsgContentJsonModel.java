/*
 * Holds the ids of a shared room as plain long and String fields with getters and setters. Nothing
 * is checked, so an id left unset reads as 0.
 */
package com.ixdevex.uplive.model.json;

/**
 * The room a shared live-room message points to.
 */
public class MsgContentJsonModel {
    private long uid;
    private long roomId;
    private long userRoomHisId;
    /**
     * The liveHouse fields form a second uid, room and avatar set, kept apart from uid and roomId.
     * Setting one group leaves the other untouched.
     */
    private long liveHouseUid;
    private long liveHouseRoomId;
    private String liveHouseAvatar;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getUserRoomHisId() {
        return userRoomHisId;
    }

    public void setUserRoomHisId(long userRoomHisId) {
        this.userRoomHisId = userRoomHisId;
    }

    public long getLiveHouseUid() {
        return liveHouseUid;
    }

    public void setLiveHouseUid(long liveHouseUid) {
        this.liveHouseUid = liveHouseUid;
    }

    public long getLiveHouseRoomId() {
        return liveHouseRoomId;
    }

    public void setLiveHouseRoomId(long liveHouseRoomId) {
        this.liveHouseRoomId = liveHouseRoomId;
    }

    public String getLiveHouseAvatar() {
        return liveHouseAvatar;
    }

    public void setLiveHouseAvatar(String liveHouseAvatar) {
        this.liveHouseAvatar = liveHouseAvatar;
    }
}
