/*
 * Shared ApplicationProtocol with no ALPN or NPN. Its wrapper factory hands back each SSLEngine as
 * given, it offers no protocols, and asking it for a selector or listener factory throws.
 */
package unnamed;

import io.netty.handler.ssl.JdkApplicationProtocolNegotiator;

import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLEngine;

/**
 * No application protocol negotiation: engines are used as they are and no protocol is offered.
 */
@SuppressWarnings("deprecation")
public final class DefaultApplicationProtocol implements ApplicationProtocol {

    public static final DefaultApplicationProtocol INSTANCE = new DefaultApplicationProtocol();

    /**
     * Ignores the negotiator and isServer and returns the same engine, so nothing about the
     * handshake changes.
     */
    private static final SslEngineWrapperFactory DEFAULT_WRAPPER = new SslEngineWrapperFactory() {
        @Override
        public SSLEngine wrapSslEngine(SSLEngine engine, JdkApplicationProtocolNegotiator applicationNegotiator, boolean isServer) {
            return engine;
        }
    };

    private DefaultApplicationProtocol() {
    }

    @Override
    public SslEngineWrapperFactory wrapperFactory() {
        return DEFAULT_WRAPPER;
    }

    @Override
    public ProtocolSelectorFactory protocolSelectorFactory() {
        // Throws UnsupportedOperationException. With protocols() empty there is nothing to select,
        // so a caller must not ask for a selector or a listener.
        throw new UnsupportedOperationException("Application protocol negotiation unsupported");
    }

    @Override
    public ProtocolSelectionListenerFactory protocolListenerFactory() {
        throw new UnsupportedOperationException("Application protocol negotiation unsupported");
    }

    @Override
    public List<String> protocols() {
        return Collections.emptyList();
    }
}
