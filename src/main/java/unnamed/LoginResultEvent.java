package unnamed;

/**
 * Carries the result of a login to the guest login screen.
 */
public class LoginResultEvent {
}
