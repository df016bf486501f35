package unnamed;

/**
 * Posted when the permissions needed for live were granted.
 */
public class LivePermissionGrantedEvent {
}
