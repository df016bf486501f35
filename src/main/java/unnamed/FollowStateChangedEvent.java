package unnamed;

public class FollowStateChangedEvent {
}
