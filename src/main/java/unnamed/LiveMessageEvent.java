package unnamed;

/**
 * A room message for the live room being watched.
 */
public class LiveMessageEvent {
    private final ChatMessageModel message;

    public LiveMessageEvent(ChatMessageModel message) {
        this.message = message;
    }

    public ChatMessageModel getMessage() {
        return message;
    }
}
