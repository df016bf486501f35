package unnamed;

/**
 * The user's fans group membership changed in a live room.
 */
public class FansGroupChangeEvent {
}
