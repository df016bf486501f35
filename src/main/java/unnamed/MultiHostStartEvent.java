package unnamed;

/**
 * A multi-host session has started; the room controller stops its own session.
 */
public class MultiHostStartEvent {
}
