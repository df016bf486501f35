package unnamed;

/**
 * One line of the room's broadcast banner; its text is what the banner shows.
 */
public class BroadcastItem {
    private final String text;

    public BroadcastItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text == null ? "" : text;
    }
}
