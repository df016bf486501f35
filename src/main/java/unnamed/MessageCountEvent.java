package unnamed;

/**
 * Asks the home screen to reload the unread message count.
 */
public class MessageCountEvent {
}
