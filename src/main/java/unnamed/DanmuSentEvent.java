package unnamed;

/**
 * A bullet (danmu) message was sent from the live input.
 */
public class DanmuSentEvent {
}
