package unnamed;

public class LiveFinishEvent {
}
