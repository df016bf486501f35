package unnamed;

public class FollowStatusEvent {
}
