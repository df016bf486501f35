package unnamed;

/**
 * Posted by the viewer screen when its permissions were granted; it is a
 * {@link LivePermissionGrantedEvent}, so the watched room handles it.
 */
public class PermissionGrantedEvent extends LivePermissionGrantedEvent {
}
