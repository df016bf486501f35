package unnamed;

/**
 * Posted when a live room closes, with the anchor's uid and room id when known (0 otherwise). A
 * profile showing that anchor's live closes it.
 */
public class LiveCloseEvent {
    private final long uid;
    private final long roomId;

    public LiveCloseEvent() {
        this(0L, 0L);
    }

    public LiveCloseEvent(long uid) {
        this(uid, 0L);
    }

    public LiveCloseEvent(long uid, long roomId) {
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
