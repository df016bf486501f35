package unnamed;

/**
 * Carries a login message to the guest login screen.
 */
public class LoginMessageEvent {
}
