package unnamed;

/**
 * Asks the home and follow screens to refresh the message badge.
 */
public class BadgeUpdateEvent {
}
