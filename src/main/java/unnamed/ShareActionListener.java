package unnamed;

/**
 * Told which share channel the user picked in a share panel.
 */
public interface ShareActionListener {

    /**
     * The user picked a channel; does nothing unless the listener handles it.
     */
    default void onChannelSelected(ShareConfig shareConfig) {
    }

    /**
     * A channel's item was tapped: the same as picking its channel.
     */
    default void onShareClick(ShareConfig item) {
        onChannelSelected(item);
    }
}
