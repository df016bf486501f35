package unnamed;

public class HomeInitEvent {
}
