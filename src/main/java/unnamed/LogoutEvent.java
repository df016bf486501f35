package unnamed;

/**
 * Posted when the user logs out; open screens close on it.
 */
public class LogoutEvent {
}
