package unnamed;

/**
 * Posted when the profile info has changed. It is a {@link UserUpdateEvent}, so user screens
 * redraw on it.
 */
public class ProfileInfoEvent extends UserUpdateEvent {
}
