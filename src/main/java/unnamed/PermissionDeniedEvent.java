package unnamed;

/**
 * Posted by the viewer screen when a permission was denied; it is a
 * {@link LivePermissionDeniedEvent}, so the watched room handles it.
 */
public class PermissionDeniedEvent extends LivePermissionDeniedEvent {
}
