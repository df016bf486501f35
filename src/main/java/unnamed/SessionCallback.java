package unnamed;

/**
 * Listener UserSession keeps for changes of the signed-in session. The session defines no events
 * on it yet.
 */
public interface SessionCallback {
}
