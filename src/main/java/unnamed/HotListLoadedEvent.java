package unnamed;

public class HotListLoadedEvent {
}
