package unnamed;

/**
 * Asks the live show to stop and close its background music.
 */
public class CloseMusicEvent {
}
