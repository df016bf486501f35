package unnamed;

/**
 * Logger2 under the name the live-room code uses.
 */
public class LogUtil extends Logger2 {
}
