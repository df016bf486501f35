package unnamed;

/**
 * Posted when the user's server configuration has been updated.
 */
public class UserConfigUpdatedEvent {
}
