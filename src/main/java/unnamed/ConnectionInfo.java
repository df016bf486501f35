package unnamed;

import java.net.InetSocketAddress;

/**
 * Information about a {@link Connection}.
 *
 * @see Connection
 */
public interface ConnectionInfo extends Connection {

    /**
     * @return The local address of the connection
     */
    InetSocketAddress getLocalAddress();

    /**
     * @return The remote address of this connection
     */
    InetSocketAddress getRemoteAddress();

    /**
     * @return The handler for this connection
     */
    Handler2 getHandler();

    /**
     * Returns the options of this connection.
     */
    Options getOptions();
}
