package unnamed;

import java.net.SocketAddress;

/**
 * A connection channel, as the task workers and futures of the connection layer use it: it can
 * tell whether it is registered with a worker, fire events down its pipeline, and be closed
 * through its internal operations.
 */
public interface Entity {

    boolean isRegistered();

    /**
     * The address of the other end, or null when not connected.
     */
    SocketAddress remoteAddress();

    /**
     * Completes when the channel is closed.
     */
    ChannelFuture closeFuture();

    InboundEventInvoker pipeline();

    InternalOps internalOps();

    /**
     * Operations the connection layer performs on the channel itself.
     */
    interface InternalOps {

        void close(TaskRequest promise);

        /**
         * A request whose outcome nobody waits for.
         */
        TaskRequest noopPromise();
    }
}
