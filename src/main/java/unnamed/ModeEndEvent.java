package unnamed;

public class ModeEndEvent {
}
