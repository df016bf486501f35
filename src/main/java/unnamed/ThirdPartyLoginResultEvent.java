package unnamed;

/**
 * Carries the result of a third-party login to the login screen.
 */
public class ThirdPartyLoginResultEvent {
}
