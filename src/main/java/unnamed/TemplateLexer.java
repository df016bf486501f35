package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads the source of a string literal for TemplateTokenizer. beginLine and beginColumn give where
 * the literal starts in its template; configure sets the tab size, setSyntax the interpolation
 * syntax (20: ${ and #{, 21: ${, 22: [=).
 */
public class TemplateLexer {

    private final String text;

    public final int beginLine;

    public final int beginColumn;

    private int syntax = 20;

    private int tabSize = 8;

    public TemplateLexer(Reader reader, int beginLine, int beginColumn, int length) {
        StringBuilder sb = new StringBuilder(Math.max(length, 16));
        char[] buf = new char[256];
        try {
            int n;
            while ((n = reader.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Reading the literal failed", e);
        }
        this.text = sb.toString();
        this.beginLine = beginLine;
        this.beginColumn = beginColumn;
    }

    public void configure(int tabSize) {
        this.tabSize = tabSize;
    }

    public void setSyntax(int interpolationSyntax) {
        this.syntax = interpolationSyntax;
    }

    public String getText() {
        return text;
    }

    public int getSyntax() {
        return syntax;
    }
}
