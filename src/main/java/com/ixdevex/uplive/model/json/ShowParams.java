package com.ixdevex.uplive.model.json;

import com.ixdevex.uplive.live.model.RoomInfoModel;

import com.ixdevex.pplive.stream.StreamParamsModel;

/**
 * What the live show page needs once the live started: the room and the stream parameters.
 */
public class ShowParams {
    private RoomInfoModel roomInfoModel;
    private StreamParamsModel streamParamsModel;

    public RoomInfoModel getRoomInfoModel() {
        return roomInfoModel;
    }

    public void setRoomInfoModel(RoomInfoModel roomInfoModel) {
        this.roomInfoModel = roomInfoModel;
    }

    public StreamParamsModel getStreamParamsModel() {
        return streamParamsModel;
    }

    public void setStreamParamsModel(StreamParamsModel streamParamsModel) {
        this.streamParamsModel = streamParamsModel;
    }
}
