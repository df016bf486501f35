package unnamed;

import io.netty.handler.ssl.JdkApplicationProtocolNegotiator;

/**
 * How an SSL context negotiates the application protocol (ALPN or NPN) of a connection.
 */
@SuppressWarnings("deprecation")
public interface ApplicationProtocol extends JdkApplicationProtocolNegotiator {
}
