package unnamed;

public class LiveListLoadedEvent {
}
