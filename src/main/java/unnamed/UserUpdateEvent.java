package unnamed;

/**
 * Posted when the user info has been updated; profile screens redraw on it.
 */
public class UserUpdateEvent {
}
