package unnamed;

import com.ixdevex.uplive.live.model.RoomInfoModel;

/**
 * The host changed the live's settings: the new room info and its extra data.
 */
public class LiveModifyEvent {
    private final RoomInfoModel roomInfo;
    private final String extra;

    public LiveModifyEvent(RoomInfoModel roomInfo, String extra) {
        this.roomInfo = roomInfo;
        this.extra = extra;
    }

    public RoomInfoModel getRoomInfo() {
        return roomInfo;
    }

    public String getExtra() {
        return extra;
    }
}
