package unnamed;

/**
 * Closes the photo album screens once a picture has been picked.
 */
public class CloseAlbumEvent {
}
