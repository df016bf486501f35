package unnamed;

public class UserUpdateEvent {
}
