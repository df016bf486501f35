package unnamed;

import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;

/**
 * Handler for events of a {@link SelectableChannel}.
 *
 * @param <C> The {@link SelectableChannel} for which this handler is valid
 */
public interface ChannelHandler<C extends SelectableChannel> {

    /**
     * Called with a channel and its selection key.
     *
     * @param channel The channel
     * @param key     The selection key of the channel
     * @throws Exception If an error occurs while handling the channel
     */
    void onChannelReady(C channel, SelectionKey key) throws Exception;

    /**
     * Called with a channel and an error raised for it.
     *
     * @param channel   The channel
     * @param throwable The error
     * @throws Exception If an error occurs while handling the error
     */
    void onChannelError(C channel, Throwable throwable) throws Exception;

}
