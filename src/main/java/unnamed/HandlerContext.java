package unnamed;

import io.netty.buffer.ByteBufAllocator;

/**
 * What a handler sees of the pipeline it sits in: the connection, the pipeline itself, the
 * buffer allocator, and passing events on to the next handler.
 */
public interface HandlerContext {

    Entity channel();

    Entity getChannel();

    Headers pipeline();

    ByteBufAllocator alloc();

    /**
     * Closes the connection.
     */
    ChannelFuture close();

    HandlerContext fireChannelRegistered();

    HandlerContext fireChannelAccepted();

    HandlerContext fireUserEvent(Object event);
}
