package unnamed;

/**
 * An entry of the live room cache kept in {@link LiveRoomUtils#cachedItems}.
 */
public class CachedItem {
}
