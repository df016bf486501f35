package unnamed;

/**
 * The delegate of the live room (field of BaseLiveDC). No member of it is called.
 */
public class LiveRoomDelegate {
}
