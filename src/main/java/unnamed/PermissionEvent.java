package unnamed;

/**
 * Posted by a live screen with the result of a permission request.
 */
public class PermissionEvent {
    private final boolean granted;

    public PermissionEvent(boolean granted) {
        this.granted = granted;
    }

    public boolean isGranted() {
        return granted;
    }
}
