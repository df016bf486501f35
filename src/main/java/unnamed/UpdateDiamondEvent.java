package unnamed;

/**
 * Asks the other user's profile to refresh the diamond balance.
 */
public class UpdateDiamondEvent {
}
