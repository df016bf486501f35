package unnamed;

/**
 * The state of the live room, as BaseLiveDC.getRoomState returns it. No member of it is called.
 */
public class LiveRoomState {
}
