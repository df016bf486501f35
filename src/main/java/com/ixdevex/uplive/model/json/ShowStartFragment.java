package com.ixdevex.uplive.model.json;

import com.ixdevex.uplive.live.model.RoomInfoModel;

/**
 * Asks the live show page to show its start page for a room.
 */
public class ShowStartFragment {
    private long roomId;
    private RoomInfoModel roomInfoModel;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public RoomInfoModel getRoomInfoModel() {
        return roomInfoModel;
    }

    public void setRoomInfoModel(RoomInfoModel roomInfoModel) {
        this.roomInfoModel = roomInfoModel;
    }
}
