package unnamed;

/**
 * Posted when the user's block list changes; the fan, follow and black lists reload on it.
 */
public class BlockEvent {
}
