package unnamed;

import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.RoomTreasureBoxTake;

/**
 * Takes something dropped in a live room (message 2020): a red packet (the primary take) or a
 * treasure box (the secondary take). The reply comes back as a SessionUpdate carrying this
 * request.
 */
public class SeatRequest {
    private final RedPackItem redPack;
    private final BoxTakeParams box;
    private final long roomId;

    public SeatRequest(RedPackItem redPack, long roomId) {
        this.redPack = redPack;
        this.box = null;
        this.roomId = roomId;
    }

    public SeatRequest(BoxTakeParams box, long roomId) {
        this.redPack = null;
        this.box = box;
        this.roomId = roomId;
    }

    public long getRoomId() {
        return roomId;
    }

    /**
     * True for a treasure box.
     */
    public boolean isSecondary() {
        return box != null;
    }

    /**
     * A red packet is taken with the room admin's seat type; a box has none.
     */
    public int getSeatType() {
        return redPack != null ? ChatRoomRole.ADMIN.getValue() : -1;
    }

    /**
     * The red packet take request.
     */
    public RedpacketNormalTake.Request getPrimaryId() {
        return RedpacketNormalTake.Request.newBuilder()
                .setRoomId(roomId)
                .setTransactionId(redPack == null ? "" : redPack.getTransaction())
                .build();
    }

    /**
     * The treasure box take request.
     */
    public RoomTreasureBoxTake.Request getSecondaryId() {
        RoomTreasureBoxTake.Request.Builder builder = RoomTreasureBoxTake.Request.newBuilder().setRoomId(roomId);
        if (box != null) {
            builder.setZuid(box.getAuthorUid())
                    .setBoxType(box.getBoxType())
                    .setTreasureBoxId(parseBoxId(box.getTreasureBoxId()));
        }
        return builder.build();
    }

    /**
     * The box id as the request carries it; 0 for a missing or non-numeric id.
     */
    private static long parseBoxId(String boxId) {
        try {
            return boxId == null ? 0 : Long.parseLong(boxId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "SeatRequest{roomId=" + roomId + ", redPack=" + redPack + ", box=" + box + "}";
    }
}
