package unnamed;

import java.util.Locale;

public class JsonEscaper {
    public static String escape(String source) {
        return escapeInternal(source, false, false);
    }

    public static String unescape(String source) {
        if (source == null) {
            return null;
        }
        int length = source.length();
        StringBuilder unicodeBuilder = new StringBuilder(4);
        StringBuffer buf = new StringBuffer();
        boolean isInUnicode = false;
        boolean skipNextChar = false;
        for (int i = 0; i < length; i++) {
            char ch = source.charAt(i);
            if (isInUnicode) {
                unicodeBuilder.append(ch);
                if (unicodeBuilder.length() == 4) {
                    try {
                        int value = Integer.parseInt(unicodeBuilder.toString(), 16);
                        buf.append((char) value);
                        unicodeBuilder.setLength(0);
                        isInUnicode = false;
                        skipNextChar = false;
                    } catch (
                            NumberFormatException nfe) {
                        nfe.printStackTrace();
                        unicodeBuilder.setLength(0);
                        isInUnicode = false;
                    }
                }
            } else if (skipNextChar) {
                switch (ch) {
                    case '\\':
                        buf.append('\\');
                        break;
                    case '\"':
                        buf.append('\"');
                        break;
                    case '\'':
                        buf.append('\'');
                        break;
                    case 'b':
                        buf.append('\b');
                        break;
                    case 'f':
                        buf.append('\f');
                        break;
                    case 'n':
                        buf.append('\n');
                        break;
                    case 'r':
                        buf.append('\r');
                        break;
                    case 't':
                        buf.append('\t');
                        break;
                    case 'u':
                        isInUnicode = true;
                        break;
                    default:
                        buf.append(ch);
                        break;
                }

                skipNextChar = false;
            } else {
                if (ch == '\\') {
                    skipNextChar = true;
                } else {
                    buf.append(ch);
                }
            }
        }

        if (skipNextChar) {
            buf.append('\\');
        }

        return buf.toString();
    }

    private static String escapeInternal(final String text, final boolean escapeSingleQuote, final boolean escapeForwardSlash) {
        if (text == null) {
            return null;
        }
        final StringBuffer filtered = new StringBuffer();
        final int len = text.length();
        for (int i = 0; i < len; i++) {
            final char c = text.charAt(i);
            if (c > 4095) {
                filtered.append("\\u" + JsonEscaper.toUnicodeHex(c));
            } else if (c > 255) {
                filtered.append("\\u0" + JsonEscaper.toUnicodeHex(c));
            } else if (c > 127) {
                filtered.append("\\u00" + JsonEscaper.toUnicodeHex(c));
            } else if (c < ' ') {
                switch (c) {
                    case '\b':
                        filtered.append('\\');
                        filtered.append('b');
                        break;
                    case '\n':
                        filtered.append('\\');
                        filtered.append('n');
                        break;
                    case '\t':
                        filtered.append('\\');
                        filtered.append('t');
                        break;
                    case '\f':
                        filtered.append('\\');
                        filtered.append('f');
                        break;
                    case '\r':
                        filtered.append('\\');
                        filtered.append('r');
                        break;
                    default:
                        if (c > '\017') {
                            filtered.append("\\u00" + JsonEscaper.toUnicodeHex(c));
                        } else {
                            filtered.append("\\u000" + JsonEscaper.toUnicodeHex(c));
                        }
                        break;
                }
            } else {
                switch (c) {
                    case '\'':
                        if (escapeSingleQuote)
                            filtered.append('\\');
                        filtered.append('\'');
                        break;
                    case '/':
                        if (escapeForwardSlash)
                            filtered.append('\\');
                        filtered.append('/');
                        break;
                    case '\"':
                        filtered.append('\\');
                        filtered.append('"');
                        break;
                    case '\\':
                        filtered.append('\\');
                        filtered.append('\\');
                        break;
                    default:
                        filtered.append(c);
                        break;
                }
            }
        }
        return filtered.toString();
    }

    private static String toUnicodeHex(char c) {
        return Integer.toHexString(c).toUpperCase(Locale.ENGLISH);
    }

}
