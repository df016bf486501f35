package unnamed;

/**
 * A text for the live room's bottom bar.
 */
public class BottomMessage {
    private final String content;

    public BottomMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
