package unnamed;

/**
 * The handler that serves a {@link ConnectionInfo connection}.
 */
public interface Handler2 {
}
