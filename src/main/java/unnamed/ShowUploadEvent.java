package unnamed;

/**
 * Asks the guest login screen to show the avatar upload.
 */
public class ShowUploadEvent {
}
