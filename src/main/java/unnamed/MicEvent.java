package unnamed;

/**
 * Posted when the viewer's microphone state in a multi-guest room changes.
 */
public class MicEvent {
}
