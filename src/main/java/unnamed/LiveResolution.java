package unnamed;

/**
 * The shape of a live's video: the aspect ratio code and the size in display units, as
 * LiveRoomUtils.parseResolution reads them from the room.
 */
public class LiveResolution {
    public int ratio;
    public int width;
    public int height;
}
