package unnamed;

import java.net.URLEncoder;

/**
 * URL-encodes text as UTF-8; null gives "".
 */
public class UrlUtils {

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            Logger2.logException(e);
            return text;
        }
    }
}
