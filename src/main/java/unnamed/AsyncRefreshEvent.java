package unnamed;

/**
 * Posted by the live show when it closes, so the home screen reloads its lists.
 */
public class AsyncRefreshEvent {
}
