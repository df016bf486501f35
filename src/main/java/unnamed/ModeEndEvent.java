package unnamed;

/**
 * Posted when the audio mode of the watched room ends.
 */
public class ModeEndEvent {
}
