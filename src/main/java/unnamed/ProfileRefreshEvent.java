package unnamed;

/**
 * Asks the register info screen to reload the profile.
 */
public class ProfileRefreshEvent {
}
