package unnamed;

/**
 * Posted when following a user succeeded, for the other user's profile.
 */
public class FocusSuccessEvent {
}
