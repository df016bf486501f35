package unnamed;

import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomNormalMultiliveJoin;

/**
 * The stream parameters to join a room's co-host conference with (messages 7049 and 7081), and
 * the room they are for.
 */
public class MultiliveJoinResponse extends ResponseBaseModel {
    private long roomId;
    private ZegoParams zegoParams;
    private RoomNormalMultiliveJoin.Response multiLiveInfo;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public ZegoParams getZegoParams() {
        return zegoParams;
    }

    public void setZegoParams(ZegoParams zegoParams) {
        this.zegoParams = zegoParams;
    }

    /**
     * The stream parameters to join with.
     */
    public ZegoParams getJoinData() {
        return zegoParams;
    }

    /**
     * The join reply: the seat and co-host settings, or null when not joined.
     */
    public RoomNormalMultiliveJoin.Response getMultiLiveInfo() {
        return multiLiveInfo;
    }

    public void setMultiLiveInfo(RoomNormalMultiliveJoin.Response multiLiveInfo) {
        this.multiLiveInfo = multiLiveInfo;
    }

    /**
     * The id of the application the join answers, 0 when there is none.
     */
    public long getApplyHistoryId() {
        return multiLiveInfo == null ? 0L : multiLiveInfo.getApplyMultiLiveHisId();
    }
}
