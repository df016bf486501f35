package unnamed;

/**
 * A gift message for the top bar of the live room being watched.
 */
public class GiftMessageEvent {
    private final ChatMessageModel message;

    public GiftMessageEvent(ChatMessageModel message) {
        this.message = message;
    }

    public ChatMessageModel getMessage() {
        return message;
    }
}
