package unnamed;

/**
 * The holder of the live room's extra views. The room keeps a field of this type but uses none
 * of its members.
 */
public class RoomExtHolder {
}
