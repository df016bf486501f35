package com.ixdevex.uplive.model.json;

/**
 * Room message about the room's official author.
 */
public class OfficialAuthorInfo {
    private long roomId;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
