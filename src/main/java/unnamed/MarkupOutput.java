/*
 * Holds one HTML output value: the plain text is fixed once built, while setMarkup can replace the
 * markup afterwards; nothing here derives either form from the other.
 */
package unnamed;

/**
 * HTML output text: plain text, markup, or both.
 */
public class MarkupOutput implements MarkupContent {

    private final String plainText;

    private String markup;

    public MarkupOutput(String plainText, String markup) {
        this.plainText = plainText;
        this.markup = markup;
    }

    @Override
    public String getPlainText() {
        return plainText;
    }

    @Override
    public String getMarkup() {
        return markup;
    }

    @Override
    public void setMarkup(String markup) {
        this.markup = markup;
    }
}
