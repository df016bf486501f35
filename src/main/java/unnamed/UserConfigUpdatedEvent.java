package unnamed;

public class UserConfigUpdatedEvent {
}
