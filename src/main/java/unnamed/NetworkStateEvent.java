package unnamed;

public class NetworkStateEvent {
}
