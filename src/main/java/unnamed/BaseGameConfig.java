package unnamed;

/**
 * Base of the game link handlers, which hold the URLs and state of an embedded game.
 */
public class BaseGameConfig {
}
