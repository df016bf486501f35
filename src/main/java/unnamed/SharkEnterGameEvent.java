package unnamed;

/**
 * Asks the game home page to enter a game; payload says which game and how, and goes to the page's
 * controller as message 1000002.
 */
public class SharkEnterGameEvent {
    private final Object payload;

    public SharkEnterGameEvent(Object payload) {
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }
}
