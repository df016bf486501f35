package unnamed;

import io.netty.buffer.ByteBuf;

/**
 * A message that wraps bytes, such as a datagram; content is the wrapped bytes.
 */
public interface WrappedMessage {

    ByteBuf content();
}
