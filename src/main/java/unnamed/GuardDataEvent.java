package unnamed;

public class GuardDataEvent {
}
