package unnamed;

/**
 * Tells an open one-to-one chat that the user's balance changed, so it loads it again.
 */
public class SingleChatEvent {
}
