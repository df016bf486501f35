package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The string helpers of the Kotlin standard library that Kotlin-compiled callers reach with their
 * default-argument form (the trailing mask says which arguments take their default), plus the safe
 * format of StringUtils2.
 */
public class StringUtils extends StringUtils2 {

    /**
     * True when other occurs in text; ignoreCase is false when bit 2 of mask is set.
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if (text == null || other == null) {
            return false;
        }
        if (ignoreCase) {
            return text.toString().toLowerCase().contains(other.toString().toLowerCase());
        }
        return text.toString().contains(other);
    }

    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return contains(text, other, ignoreCase, mask, unused);
    }

    /**
     * Splits text at any of the delimiters, keeping empty parts; limit 0 means no limit. Bit 2 of
     * mask gives ignoreCase false and bit 4 limit 0. An empty text gives one empty part, as Kotlin's
     * split does.
     */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        String source = text == null ? "" : text.toString();
        if (delimiters == null || delimiters.length == 0) {
            return Collections.singletonList(source);
        }
        String haystack = ignoreCase ? source.toLowerCase() : source;
        List<String> parts = new ArrayList<>();
        int start = 0;
        while (limit == 0 || parts.size() < limit - 1) {
            int found = -1;
            int foundLength = 0;
            for (String delimiter : delimiters) {
                if (delimiter == null || delimiter.isEmpty()) {
                    continue;
                }
                int index = haystack.indexOf(ignoreCase ? delimiter.toLowerCase() : delimiter, start);
                if (index >= 0 && (found < 0 || index < found)) {
                    found = index;
                    foundLength = delimiter.length();
                }
            }
            if (found < 0) {
                break;
            }
            parts.add(source.substring(start, found));
            start = found + foundLength;
        }
        parts.add(source.substring(start));
        return parts;
    }
}
