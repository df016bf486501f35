package unnamed;

/**
 * Posted when the live stream has timed out.
 */
public class LiveTimeoutEvent {
}
