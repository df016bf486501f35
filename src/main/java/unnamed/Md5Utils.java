package unnamed;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * MD5 of files, as the 32-digit lower-case hex text the servers publish for downloads.
 */
public class Md5Utils {

    /**
     * The MD5 of the file at path, or "" when it can't be read.
     */
    public static String computeMd5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            Logger2.logException(e);
            return "";
        }
    }
}
