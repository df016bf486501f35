package unnamed;

/**
 * Posted when a list needs the user to log in before it can load.
 */
public class LoginRequiredEvent {
}
