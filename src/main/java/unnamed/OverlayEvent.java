package unnamed;

public class OverlayEvent {
}
