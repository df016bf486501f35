package unnamed;

/**
 * Asks for the room's stream push addresses (message 4153). The type tells which addresses: the
 * default type is the room's own push, other types the external (OBS) encoder's.
 */
public class PublishUrlRequest {

    /**
     * The address types.
     */
    public static final class Type2 {
        private static final int DEFAULT = 0;

        private Type2() {
        }

        /**
         * The room's own push address.
         */
        public static int defaultType() {
            return DEFAULT;
        }
    }

    private final long roomId;
    private final int type;

    public PublishUrlRequest(long roomId, int type) {
        this.roomId = roomId;
        this.type = type;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "PublishUrlRequest{roomId=" + roomId + ", type=" + type + "}";
    }
}
