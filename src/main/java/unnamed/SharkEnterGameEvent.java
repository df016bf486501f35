package unnamed;

/**
 * Asks the game home page to enter a game; payload is the game type, and goes to the page's
 * controller as message 1000002.
 */
public class SharkEnterGameEvent {
    private final String payload;

    public SharkEnterGameEvent(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
