package unnamed;

import io.netty.buffer.ByteBufAllocator;

/**
 * The SSL settings that the handlers of new connections are made from.
 */
public abstract class SslUtils {

    /**
     * A new TlsHandler with its own SSLEngine, buffers coming from alloc.
     */
    public abstract TlsHandler newHandler(ByteBufAllocator alloc);
}
