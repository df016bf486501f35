package unnamed;

/**
 * The content of a plain text line in the room's message list (message type 12): the text, a link
 * the line opens when tapped (none for most lines), and whether the line is highlighted.
 */
public class TextMessageContent {

    private final String text;
    private final String url;
    private final boolean highlight;

    public TextMessageContent(String text) {
        this(text, null, false);
    }

    public TextMessageContent(String text, String url) {
        this(text, url, false);
    }

    public TextMessageContent(String text, boolean highlight) {
        this(text, null, highlight);
    }

    private TextMessageContent(String text, String url, boolean highlight) {
        this.text = text;
        this.url = url;
        this.highlight = highlight;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHighlight() {
        return highlight;
    }

    @Override
    public String toString() {
        return text;
    }
}
