package unnamed;

/**
 * Asks the profile edit screens to take a photo.
 */
public class TakePhotoEvent {
}
