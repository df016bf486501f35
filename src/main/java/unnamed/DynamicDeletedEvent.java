package unnamed;

public class DynamicDeletedEvent {
}
