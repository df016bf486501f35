package unnamed;

/**
 * Asks the live show to handle a music invite.
 */
public class MusicInviteEvent {
}
