package unnamed;

public class UserInviteEvent {
}
