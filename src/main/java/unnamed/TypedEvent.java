package unnamed;

public class TypedEvent {
}
