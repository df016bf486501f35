package unnamed;

import freemarker.core.BugException;

/**
 * A collection of related utilities for fixing and/or examining FTL identifiers and such.
 * 
 */
public final class TemplateNames {

    private TemplateNames() {
    }

    // Escapes '-', '.' and ':' with a backslash.
    private static String escapeSpecial(String stringLiteralContent) {
        stringLiteralContent = TemplateEscapeUtils.replace(stringLiteralContent, "-", "\\-");
        stringLiteralContent = TemplateEscapeUtils.replace(stringLiteralContent, ".", "\\.");
        stringLiteralContent = TemplateEscapeUtils.replace(stringLiteralContent, ":", "\\:");
        return stringLiteralContent;
    }

    /**
     * Puts an underscore before each upper case ASCII letter that follows the leading lower case run, and lower-cases
     * that letter.
     * 
     * @param camelCasePackage
     *            String in camelCase.
     * @return Transformed string.
     */
    public static String toSnakeCase(String camelCasePackage) {
        int i = 0;
        // Character.isLowerCase accepts any lower-case letter, but only ASCII upper case later
        // gets an underscore. "fooBarBaz" gives "foo_bar_baz". "FooBar" has no leading run and
        // gives "_foo_bar". "" returns as is.
        while (i < camelCasePackage.length() && Character.isLowerCase(camelCasePackage.charAt(i))) {
            i++;
        }
        if (i == camelCasePackage.length()) { // Shortcut for all lower case input
            return camelCasePackage;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(camelCasePackage.substring(0, i)); // the leading lower case run is copied as is

        while (i < camelCasePackage.length()) {
            char c = camelCasePackage.charAt(i);
            if (isUpperAscii(c)) {
                sb.append('_');
                c = Character.toLowerCase(c);
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    /**
     * Tells if the character is an upper case ASCII letter.
     */
    public static boolean isUpperAscii(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Returns 11 if the name contains an underscore, 12 if it contains an upper case ASCII letter (whichever comes
     * first), else 10.
     */
    public static int identifierKind(String name) {
        // The first '_' or upper-case ASCII letter decides. "a_B" gives 11, "aB_" gives 12.
        final int len = name.length();
        for (int i = 0; i < len; i++) {
            char c = name.charAt(i);
            if (c == '_') {
                return 11;
            }
            if (isUpperAscii(c)) {
                return 12;
            }
        }
        return 10;
    }

    /**
     * Escapes dashes, dots and colons with a backslash.
     */
    public static String escapeA(String plainStr) {
        return escapeSpecial(plainStr);
    }

    /**
     * Escapes dashes, dots and colons with a backslash.
     * 
     * @see #escapeA(String) It's the same as that.
     */
    public static String escapeB(String plainStr) {
        return escapeSpecial(plainStr);
    }

    /**
     * Returns the name as is if it's a valid identifier ('@' allowed), with dashes, dots and colons escaped if only
     * those are in the way, or else as a quoted string literal.
     */
    public static String quoteIfNeeded(String name) {
        final int length = name.length();
        char q = 0;
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            // '@' is accepted at any position. Only the first character must be an identifier
            // start.
            if ((i == 0 ? !TemplateEscapeUtils.isIdentifierStart(c) : !TemplateEscapeUtils.isIdentifierPart(c))
                    && c != '@') {
                // Dashes, dots and colons only lead to escaping. Any other invalid character
                // forces quoting and ends the scan. "a-b" gives a\-b, while "a-b c" and "a b" are
                // quoted.
                if ((q == 0 || q == '\\') && (c == '-' || c == '.' || c == ':')) {
                    q = '\\';
                    continue;
                }
                q = '"';
                break;
            }
        }
        switch (q) {
        case 0: return name;
        case '"': return TemplateEscapeUtils.quote(name);
        case '\\': return TemplateNames.escapeSpecial(name);
        // q is only ever 0, '\\' or '"', so this branch cannot be reached.
        default: throw new BugException();
        }
    }
}
