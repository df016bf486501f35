package unnamed;

public class BottomEvent {
}
