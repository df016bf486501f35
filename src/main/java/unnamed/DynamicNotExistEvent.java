package unnamed;

public class DynamicNotExistEvent {
}
