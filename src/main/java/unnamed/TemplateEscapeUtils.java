package unnamed;

import freemarker.template.utility.StringUtil;

import java.io.IOException;
import java.io.Writer;

/**
 * String escaping for templates, over freemarker.template.utility.StringUtil.
 */
public final class TemplateEscapeUtils {

    private TemplateEscapeUtils() {
    }

    /**
     * text with the HTML and XHTML special characters escaped.
     */
    public static String escape(String text) {
        return StringUtil.XHTMLEnc(text);
    }

    /**
     * Writes text with the HTML and XHTML special characters escaped.
     */
    public static void output(String text, Writer out) throws IOException {
        StringUtil.XHTMLEnc(text, out);
    }

    /**
     * text as a quoted template string literal.
     */
    public static String quote(String text) {
        return StringUtil.ftlQuote(text);
    }

    /**
     * text escaped to go inside a template string literal delimited by quotation.
     */
    public static String escapeString(String text, char quotation) {
        return StringUtil.FTLStringLiteralEnc(text, quotation);
    }

    public static String replace(String text, String oldSub, String newSub) {
        return StringUtil.replace(text, oldSub, newSub);
    }

    public static boolean isIdentifierStart(char c) {
        return StringUtil.isFTLIdentifierStart(c);
    }

    public static boolean isIdentifierPart(char c) {
        return StringUtil.isFTLIdentifierPart(c);
    }
}
