package unnamed;

/**
 * Which room notices (ConnectorUser.UserNotice.type) tell of a gift's red packet. They use the red
 * packet kinds of ChatRoomRole: the gift red packet itself (getTypeValue), whose gift is one of the
 * room's gifts, and the kinds that count down before they can be taken, whose gift is looked up
 * among all gifts.
 */
public final class GiftTypeChecker {

    public static final GiftTypeChecker INSTANCE = new GiftTypeChecker();

    private GiftTypeChecker() {
    }

    public int getTypeValue() {
        return ChatRoomRole.INSTANCE.getGiftoType();
    }

    public boolean matches(int type) {
        return type == getTypeValue() || ChatRoomRole.INSTANCE.isDelayType(type);
    }
}
