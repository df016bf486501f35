package unnamed;

/**
 * A live room came back to the foreground; the watch screen refreshes its live view.
 */
public class LiveResumeEvent {
}
