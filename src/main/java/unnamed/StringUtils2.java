/*
 * String helpers that never throw: a format failure is logged and yields an empty string, and null
 * or empty text also yields an empty string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public class StringUtils2 {
    public static String format(String pattern, Object ... args) {
        try {
            return String.format(pattern, args);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return "";
    }

    public static String formatLocale(Locale locale, String pattern, Object ... args) {
        try {
            return String.format(locale, pattern, args);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return "";
    }

    public static String trimIdeographicSpaces(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Removes every U+3000 ideographic space anywhere in the text, then trims leading and
            // trailing characters at or below U+0020.
            return text.replace("\u3000", "").trim();
        }
        return "";
    }

}
