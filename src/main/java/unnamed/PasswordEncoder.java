package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Turns a password as the user typed it into the form the account servers take: the 32-digit
 * lower-case hex MD5 of its UTF-8 bytes. Null stays null.
 */
public class PasswordEncoder {

    public static String encode(String password) {
        if (password == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }
}
