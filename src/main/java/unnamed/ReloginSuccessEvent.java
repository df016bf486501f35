package unnamed;

/**
 * Posted after the session has logged in again.
 */
public class ReloginSuccessEvent {
}
