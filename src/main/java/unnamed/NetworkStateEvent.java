package unnamed;

/**
 * Posted when the network state changes, for the home screen.
 */
public class NetworkStateEvent {
}
