package unnamed;

/**
 * An item of the chat list; the list's rows bind the kinds they know (ChatListItem for a chat).
 */
public abstract class BaseChatItem {
}
