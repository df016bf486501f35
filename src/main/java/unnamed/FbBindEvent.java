package unnamed;

/**
 * Carries the result of binding a Facebook account to the bind-account screen.
 */
public class FbBindEvent {
}
