package unnamed;

/**
 * Told the answer to a runtime permission request that a screen made.
 */
public interface PermissionHandler {

    void onPermissionGranted();

    void onPermissionDenied();
}
