package unnamed;

/**
 * Messages that need no translation service: text without any letters (emoji, numbers,
 * punctuation) reads the same in every language.
 */
public class TranslateUtil {

    public static boolean canTranslateLocally(String message) {
        if (message == null) {
            return true;
        }
        for (int i = 0; i < message.length(); ) {
            int codePoint = message.codePointAt(i);
            if (Character.isLetter(codePoint)) {
                return false;
            }
            i += Character.charCount(codePoint);
        }
        return true;
    }

    /**
     * The translation of such a message: the message itself.
     */
    public static String translateLocally(String message) {
        return message == null ? "" : message;
    }
}
