package unnamed;

import java.util.Locale;

/**
 * String.format that never throws: a bad pattern or an argument mismatch is logged and gives "".
 * format and formatLocale come from StringUtils2.
 */
public class StringFormatUtils extends StringUtils2 {

    public static String formatWithLocale(Locale locale, String pattern, Object... args) {
        return formatLocale(locale, pattern, args);
    }
}
