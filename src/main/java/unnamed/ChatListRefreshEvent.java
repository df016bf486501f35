package unnamed;

/**
 * Asks the chat list to reload, for example after a group was created or joined.
 */
public class ChatListRefreshEvent {
}
