package unnamed;

public class NetworkChangeEvent {
}
