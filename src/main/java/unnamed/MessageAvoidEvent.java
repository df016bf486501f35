package unnamed;

/**
 * The chat messages of the live room are switched to keep clear of the room's content, or back.
 */
public class MessageAvoidEvent {
    private final boolean avoid;

    public MessageAvoidEvent(boolean avoid) {
        this.avoid = avoid;
    }

    public boolean isAvoid() {
        return avoid;
    }
}
