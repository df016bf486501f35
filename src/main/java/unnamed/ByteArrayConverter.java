package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Turns the byte fields of server messages into text.
 */
public class ByteArrayConverter {

    /**
     * The UTF-8 text of bytes.
     */
    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
