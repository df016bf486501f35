package unnamed;

/**
 * The kinds of users a room can be set to avoid (LiveRoomController's avoid list). all stands for
 * both kinds.
 */
public class AvoidTypes {
    public static final int primary = 1;
    public static final int secondary = 2;
    public static final int all = 3;
}
