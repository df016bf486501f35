package unnamed;

/**
 * Posted when the share button of a multi-guest room is tapped.
 */
public class ShareEvent {
}
