package unnamed;

public class MusicInviteEvent {
}
