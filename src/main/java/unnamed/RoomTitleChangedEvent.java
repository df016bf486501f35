package unnamed;

import com.ixdevex.uplive.live.model.RoomInfoModel;

/**
 * Posted when the host has changed the room title, with the new title and the room.
 */
public class RoomTitleChangedEvent {
    private final String title;
    private final RoomInfoModel roomInfo;

    public RoomTitleChangedEvent(String title, RoomInfoModel roomInfo) {
        this.title = title;
        this.roomInfo = roomInfo;
    }

    public String getTitle() {
        return title;
    }

    public RoomInfoModel getRoomInfo() {
        return roomInfo;
    }
}
