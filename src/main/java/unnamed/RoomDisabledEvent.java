package unnamed;

/**
 * Posted when the watched room has been disabled, with its anchor and room.
 */
public class RoomDisabledEvent {
    private final long uid;
    private final long roomId;

    public RoomDisabledEvent(long uid, long roomId) {
        this.uid = uid;
        this.roomId = roomId;
    }

    public long getUid() {
        return uid;
    }

    public long getRoomId() {
        return roomId;
    }
}
