package unnamed;

/**
 * Posted when the host stops mixing background music into the stream.
 */
public class AudioMixStopEvent {
}
