package unnamed;

import java.util.List;

/**
 * Gifts were sent from a red packet in a room: the room's uid and the records of the gifts.
 */
public class RedPacketGiftEvent {
    private final long roomUid;
    private final List<GiftRecordItem> records;

    public RedPacketGiftEvent(long roomUid, List<GiftRecordItem> records) {
        this.roomUid = roomUid;
        this.records = records;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public List<GiftRecordItem> getRecords() {
        return records;
    }
}
