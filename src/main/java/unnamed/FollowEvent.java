package unnamed;

public class FollowEvent {
}
