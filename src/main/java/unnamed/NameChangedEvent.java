package unnamed;

public class NameChangedEvent {
}
