package unnamed;

/**
 * Posted when a permission needed for watching was denied.
 */
public class LivePermissionDeniedEvent {
}
