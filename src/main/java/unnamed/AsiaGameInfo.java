package unnamed;

/**
 * A game offered in the watched room.
 */
public class AsiaGameInfo {
}
