package unnamed;

/**
 * The options a {@link ConnectionInfo connection} was opened with.
 */
public interface Options {
}
