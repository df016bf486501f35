package unnamed;

/**
 * Letter checks for sorting names by their initials.
 */
public class LetterUtils {

    /**
     * True when text starts with a Latin letter, a to z in either case.
     */
    public static boolean isLetter(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        char c = text.charAt(0);
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
