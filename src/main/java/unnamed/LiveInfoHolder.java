package unnamed;

/**
 * The live room information the room utilities share across screens (one instance in
 * LiveRoomUtils).
 */
public class LiveInfoHolder {
}
