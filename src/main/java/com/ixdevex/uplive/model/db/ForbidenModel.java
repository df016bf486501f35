package com.ixdevex.uplive.model.db;

/**
 * A room the current user was forbidden to enter; entering it again asks the server whether the
 * ban still holds.
 */
public class ForbidenModel {
    private Long id;
    private long uid;
    private long roomId;

    public ForbidenModel(Long id, long uid, long roomId) {
        this.id = id;
        this.uid = uid;
        this.roomId = roomId;
    }

    public ForbidenModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
}
