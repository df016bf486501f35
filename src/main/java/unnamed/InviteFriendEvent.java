package unnamed;

/**
 * Posted when the user taps to invite a friend onto a seat.
 */
public class InviteFriendEvent {
}
