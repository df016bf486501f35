package unnamed;

/**
 * Posted when the live stream is restarted.
 */
public class StreamRestartEvent {
}
