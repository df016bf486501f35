package unnamed;

/**
 * The live room's timer of the viewer's stay. The room keeps a field of this type but uses none
 * of its members.
 */
public class RoomTimer {
}
