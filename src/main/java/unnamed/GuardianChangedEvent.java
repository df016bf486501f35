package unnamed;

/**
 * The user's guardian of the room changed.
 */
public class GuardianChangedEvent {
}
