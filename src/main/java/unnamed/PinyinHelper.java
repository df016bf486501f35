package unnamed;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Writes Chinese names in pinyin for sorting: "张三" gives "zhangsan" and its initials "zs". Other
 * scripts are written in Latin letters the same way, and Latin text stays as it is.
 */
public class PinyinHelper {

    private static Transliterator transliterator;

    /**
     * Each Chinese character becomes its own syllable; a run of other characters stays one word.
     */
    private static synchronized String[] toSyllables(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        java.util.List<String> syllables = new java.util.ArrayList<>();
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                if (word.length() > 0) {
                    syllables.add(word.toString());
                    word.setLength(0);
                }
                String latin = transliterator.transliterate(new String(Character.toChars(codePoint))).trim();
                syllables.add(latin.toLowerCase(Locale.ROOT));
            } else if (Character.isWhitespace(codePoint)) {
                if (word.length() > 0) {
                    syllables.add(word.toString());
                    word.setLength(0);
                }
            } else {
                word.append(transliterator.transliterate(new String(Character.toChars(codePoint))).toLowerCase(Locale.ROOT));
            }
        }
        if (word.length() > 0) {
            syllables.add(word.toString());
        }
        return syllables.toArray(new String[0]);
    }

    public static String toPinyin(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "";
        }
        StringBuilder pinyin = new StringBuilder();
        for (String syllable : toSyllables(text.trim())) {
            pinyin.append(syllable);
        }
        return pinyin.toString();
    }

    /**
     * The first letter of each character's pinyin.
     */
    public static String toInitials(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "";
        }
        StringBuilder initials = new StringBuilder();
        for (String syllable : toSyllables(text.trim())) {
            if (!syllable.isEmpty()) {
                initials.append(syllable.charAt(0));
            }
        }
        return initials.toString();
    }
}
