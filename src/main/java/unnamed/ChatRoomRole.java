package unnamed;

/**
 * The role and type numbers of the chat room that the room's messages and answers carry: the
 * room owner's role, the admin seat a red packet is taken with, the kinds of red packet (normal,
 * opened by sharing, gifto, treasure box, diamond countdown, delayed red packet, delayed gift)
 * and the role modes of a gift reply. The sources hold no table of the server's numbers, so these
 * are the numbers this app uses on both sides; isValidGiftRedPack follows the routing of
 * LiveRedPackHolder (gift type 1 with red pack type 0 is a gifto pack, gift type 0 with a delay
 * type is a delayed one).
 */
public final class ChatRoomRole {

    /**
     * A seat type.
     */
    public static final class Role {
        private final int value;

        private Role(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The seat a red packet is taken from.
     */
    public static final Role ADMIN = new Role(1);

    public static final ChatRoomRole INSTANCE = new ChatRoomRole();

    private static final int NO_ROLE_ID = 0;
    private static final int OWNER_ROLE_ID = 1;

    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_OPEN = 2;
    private static final int TYPE_GIFTO = 3;
    private static final int TYPE_BOX = 4;
    private static final int TYPE_DIAMOND = 5;
    private static final int TYPE_DELAY_REDPACK = 6;
    private static final int TYPE_DELAY_GIFT = 7;

    /**
     * Red pack types of a new red packet message.
     */
    private static final int REDPACK_PLAIN = 0;
    private static final int REDPACK_DELAY = 1;
    private static final int REDPACK_DELAY_GIFT = 2;

    private static final int ROLE_MODE_DEFAULT = 0;
    private static final int ROLE_MODE_SPECIAL = 1;

    private ChatRoomRole() {
    }

    public int getOwnerRoleId() {
        return OWNER_ROLE_ID;
    }

    public int getNoRoleId() {
        return NO_ROLE_ID;
    }

    public boolean isOwner(Integer roleId) {
        return roleId != null && roleId == OWNER_ROLE_ID;
    }

    public int getNormalType() {
        return TYPE_NORMAL;
    }

    public int getOpenType() {
        return TYPE_OPEN;
    }

    public int getGiftoType() {
        return TYPE_GIFTO;
    }

    public int getBoxType() {
        return TYPE_BOX;
    }

    public int getDiamondType() {
        return TYPE_DIAMOND;
    }

    /**
     * True for the kinds that count down before they can be taken.
     */
    public boolean isDelayType(int type) {
        return type == TYPE_DIAMOND || type == TYPE_DELAY_REDPACK || type == TYPE_DELAY_GIFT;
    }

    public boolean isDelayRedPackType(int redPackType) {
        return redPackType == REDPACK_DELAY;
    }

    public boolean isDelayGiftType(int redPackType) {
        return redPackType == REDPACK_DELAY_GIFT;
    }

    public boolean isDelayRelated(int redPackType) {
        return isDelayRedPackType(redPackType) || isDelayGiftType(redPackType);
    }

    /**
     * The kind of a delayed red packet: a delayed gift, a diamond countdown (a delayed red packet
     * of a gift of type 2) or a delayed red packet.
     */
    public int resolveDelayType(int giftType, int redPackType) {
        if (isDelayGiftType(redPackType)) {
            return TYPE_DELAY_GIFT;
        }
        return giftType == 2 ? TYPE_DIAMOND : TYPE_DELAY_REDPACK;
    }

    /**
     * Red pack types the room shows.
     */
    public boolean isSupportedType(int redPackType) {
        return redPackType == REDPACK_PLAIN || isDelayRelated(redPackType);
    }

    public boolean isValidGiftRedPack(int giftType, int redPackType) {
        return (giftType == 1 && redPackType == REDPACK_PLAIN) || (giftType == 0 && isDelayRelated(redPackType));
    }

    public int getDefaultRoleMode() {
        return ROLE_MODE_DEFAULT;
    }

    /**
     * The role mode of a gift of type 13.
     */
    public int getSpecialRoleMode() {
        return ROLE_MODE_SPECIAL;
    }
}
