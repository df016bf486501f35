package unnamed;

public class ProfileUpdateEvent {
}
