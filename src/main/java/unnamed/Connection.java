package unnamed;

/**
 * A network connection; {@link ConnectionInfo} tells its addresses, handler and options.
 */
public interface Connection {
}
