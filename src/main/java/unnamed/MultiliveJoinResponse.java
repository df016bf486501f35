package unnamed;

import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The stream parameters to join a room's co-host conference with (messages 7049 and 7081), and
 * the room they are for.
 */
public class MultiliveJoinResponse extends ResponseBaseModel {
    private long roomId;
    private ZegoParams zegoParams;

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
}
