package unnamed;

/**
 * Carries a picked or taken photo to the profile edit screens.
 */
public class PhotoResultEvent {
}
