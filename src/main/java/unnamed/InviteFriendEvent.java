package unnamed;

public class InviteFriendEvent {
}
