package unnamed;

/**
 * The role ids of the chat room that the room's answers carry: the room owner, and no role.
 */
public final class ChatRoomRole {

    public static final ChatRoomRole INSTANCE = new ChatRoomRole();

    private static final int NO_ROLE_ID = 0;
    private static final int OWNER_ROLE_ID = 1;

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
}
