package unnamed;

public class MultiStateEvent {
}
