package unnamed;

/**
 * Posted when the network comes or goes; connected and available both tell whether it is there.
 */
public class NetworkChangeEvent {
    public final boolean connected;
    public final boolean available;

    public NetworkChangeEvent(boolean connected) {
        this.connected = connected;
        this.available = connected;
    }
}
