package unnamed;

/**
 * The sound effect being mixed into the live stream has finished playing.
 */
public class MixFinishEvent {
}
