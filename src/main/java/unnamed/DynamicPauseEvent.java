package unnamed;

/**
 * Asks the moments screen to pause its playing video.
 */
public class DynamicPauseEvent {
}
