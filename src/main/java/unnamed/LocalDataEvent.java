package unnamed;

/**
 * Carries locally stored login data to the login screen.
 */
public class LocalDataEvent {
}
